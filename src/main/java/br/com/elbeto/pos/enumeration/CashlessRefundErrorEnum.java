/*
 * Two refund failure reasons; CashlessRefundException maps each one to its user message.
 */
package br.com.elbeto.pos.enumeration;

public enum CashlessRefundErrorEnum {
    INSUFFICIENT_BALANCE,
    TAG_ID_NOT_MATCH
}
