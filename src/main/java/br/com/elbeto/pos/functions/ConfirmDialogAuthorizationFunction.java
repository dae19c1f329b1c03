/*
 * Single-method callback answering yes or no for a document, password and serial.
 */
package br.com.elbeto.pos.functions;

public interface ConfirmDialogAuthorizationFunction {
    boolean confirmAuthorization(String document, String password, String serial);
}
