/*
 * Single-method callback answering yes or no for a User.
 */
package br.com.elbeto.pos.functions;

import br.com.elbeto.pos.entity.User;

public interface ConfirmDialogUserFunction {
    boolean confirm(User user);
}
