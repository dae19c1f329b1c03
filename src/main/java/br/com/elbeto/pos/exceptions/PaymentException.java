/*
 * Abstract unchecked base for payment failures, holding an error kind and a free-form code
 * alongside the message; subclasses pass all three through the constructor and read them back with
 * getError and getCode.
 */
package br.com.elbeto.pos.exceptions;

import br.com.elbeto.pos.enumeration.PaymentErrorEnum;

public abstract class PaymentException extends RuntimeException {

    private final PaymentErrorEnum error;
    private final String code;

    public PaymentException(final String message, final PaymentErrorEnum error, final String code) {
        super(message);
        this.error = error;
        this.code = code;
    }

    public PaymentErrorEnum getError() {
        return error;
    }

    public String getCode() {
        return code;
    }
}
