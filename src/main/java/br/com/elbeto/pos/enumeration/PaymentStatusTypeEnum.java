/*
 * Payment states as plain constants, covering full, partial, refunded and pending outcomes.
 */
package br.com.elbeto.pos.enumeration;

public enum PaymentStatusTypeEnum {
    PAID,
    PARTIAL_PAID,
    REFUNDED,
    PARTIAL_REFUNDED,
    PENDING
}
