/*
 * Maps each named text size to a float value, read through getCode. The values rise from 14 for
 * the smallest size to 38 for the largest.
 */
package br.com.elbeto.pos.printer;

public enum PrinterTextSize {

    EXTRA_EXTRA_SMALL(14f),
    EXTRA_SMALL(16.3f),
    SMALL(18f),
    MEDIUM(20f),
    NORMAL(22f),
    LARGE(24f),
    LARGER(30f),
    EXTRA_LARGE(38f);


    private float code;

    PrinterTextSize(float code) {
        this.code = code;
    }

    public float getCode() {
        return code;
    }
}
