/*
 * The three horizontal alignments a printed line can take.
 */
package br.com.elbeto.pos.printer;

public enum PrinterTextAlignment {
    LEFT,
    CENTER,
    RIGHT

}
