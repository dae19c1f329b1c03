/*
 * Plain unit constants with no attached id or conversion logic.
 */
package br.com.elbeto.pos.enumeration;

public enum MeasureUnitTypeEnum {
    UN,
    KG,
    LT,
    MT
}
