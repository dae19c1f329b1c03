/*
 * Maps each text style to an int code from 0 to 3, read through getCode.
 */
package br.com.elbeto.pos.printer;

public enum PrinterTextStyle {
    NORMAL(0),
    BOLD(1),
    ITALIC(2),
    BOLD_ITALIC(3);


    private final int code;

    PrinterTextStyle(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
