/*
 * Error kinds carried by PaymentException and its subclasses through getError.
 */
package br.com.elbeto.pos.enumeration;

public enum PaymentErrorEnum {
    UNKNOWN,
    REFUND_CARD_ERROR,
    NOT_READY
}
