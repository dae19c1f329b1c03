/*
 * Cashless payment failure; all state and accessors come unchanged from PaymentException.
 */
package br.com.elbeto.pos.exceptions;

import br.com.elbeto.pos.enumeration.PaymentErrorEnum;

public class CashlessException extends PaymentException {

    public CashlessException(String message, PaymentErrorEnum error, String code) {
        super(message, error, code);
    }
}
