/*
 * Card payment failure that passes the message, error kind and code to PaymentException and also
 * keeps its own copies, so getError and getCode return the same values the base class holds.
 */
package br.com.elbeto.pos.exceptions;

import br.com.elbeto.pos.enumeration.PaymentErrorEnum;

public class CardException extends PaymentException {

    private final PaymentErrorEnum error;
    private final String code;

    public CardException(final String message, final PaymentErrorEnum error, final String code) {
        super(message, error, code);
        this.error = error;
        this.code = code;
    }

    @Override
    public PaymentErrorEnum getError() {
        return error;
    }

    @Override
    public String getCode() {
        return code;
    }
}
