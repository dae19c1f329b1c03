/*
 * Unchecked exception whose message is always one fixed Portuguese text.
 */
package br.com.elbeto.pos.exceptions;

public class CashlessNotCreatedException extends RuntimeException {

    public CashlessNotCreatedException() {
        super("Não foi possível identificar essa tag");
    }
}
