/*
 * Immutable bitmap paired with a current index and a total count, for printing.
 */
package br.com.elbeto.pos.model;

import android.graphics.Bitmap;

public class PrintContent {

    private final Bitmap bitmap;
    private final Integer total;
    private final Integer current;

    /**
     * Takes current before total, the reverse of the field order.
     */
    public PrintContent(Bitmap bitmap, Integer current, Integer total) {
        this.bitmap = bitmap;
        this.total = total;
        this.current = current;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getCurrent() {
        return current;
    }

}
