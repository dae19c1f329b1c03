// Stand-in for com.github.mikephil.charting.data.LineDataSet from MPAndroidChart
// (com.github.PhilJay:MPAndroidChart), which no registry reachable here serves.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {

    private final List<Entry> values;
    /**
     * Never read here; the library's data set returns it through getLabel.
     */
    private final String label;
    private int color = Color.BLACK;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
