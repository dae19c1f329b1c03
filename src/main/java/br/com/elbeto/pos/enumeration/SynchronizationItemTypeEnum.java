/*
 * Kinds of item handled by synchronization, as plain constants without data.
 */
package br.com.elbeto.pos.enumeration;

public enum SynchronizationItemTypeEnum {
    CASHLESS_TRANSACTION,
    CASHIER,
    ORDER,
    CASHLESS,
    MESSAGES
}
