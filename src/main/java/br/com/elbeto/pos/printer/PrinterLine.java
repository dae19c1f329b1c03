/*
 * Pairs a bitmap with the alignment to print it at. Both are set once in the constructor and can
 * only be read back through the getters.
 */
package br.com.elbeto.pos.printer;

import android.graphics.Bitmap;

public class PrinterLine {

    private final Bitmap bitmap;

    private final PrinterTextAlignment alignment;

    public PrinterLine(Bitmap bitmap, PrinterTextAlignment alignment) {
        this.bitmap = bitmap;
        this.alignment = alignment;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public PrinterTextAlignment getAlignment() {
        return alignment;
    }

}
