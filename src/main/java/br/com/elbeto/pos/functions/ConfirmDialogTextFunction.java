/*
 * Single-method callback answering yes or no for a given text.
 */
package br.com.elbeto.pos.functions;

public interface ConfirmDialogTextFunction {
    boolean confirm(String text);
}
