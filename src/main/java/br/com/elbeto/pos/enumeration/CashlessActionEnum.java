/*
 * Plain constants naming cashless operations such as balance inserts, consumption, refunds,
 * transfers, closing and balance checks, with no numeric id.
 */
package br.com.elbeto.pos.enumeration;

public enum CashlessActionEnum {
    INSERT_BALANCE,
    INSERT_BALANCE_AND_CREATE,
    CONSUME_BALANCE,
    REFUND,
    REFUND_INSERT_BALANCE,
    REFUND_INSERT_BALANCE_AND_CREATE,
    RETURN_TAG,
    TRANSFER_INSERT,
    TRANSFER_WITHDRAW,
    TRANSFER_INSERT_AND_CREATE,
    CLOSED,
    ANTICIPATION,
    CHECK_BALANCE
}
