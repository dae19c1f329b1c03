/*
 * Three cashier print-related actions as plain constants without data.
 */
package br.com.elbeto.pos.enumeration;

public enum PrintCashierActionEnum {
    NEW,
    CLOSE,
    PRINT
}
