/*
 * Product kinds as plain constants: final, combo and additional.
 */
package br.com.elbeto.pos.enumeration;

public enum ProductTypeEnum {
    FINAL,
    COMBO,
    ADDITIONAL
}
