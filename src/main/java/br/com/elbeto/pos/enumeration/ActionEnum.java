/*
 * Names the kinds of action as plain constants with no attached data.
 */
package br.com.elbeto.pos.enumeration;

public enum ActionEnum {
    SUPPLY,
    WITHDRAW,
    REFUND,
    REPRINT,
    CLOSE,
    RETURN_PRODUCTS,
    CV_INSERT,
    PARTIAL_CLOSE
}
