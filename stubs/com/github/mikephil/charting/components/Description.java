// Stand-in for com.github.mikephil.charting.components.Description from MPAndroidChart
// (com.github.PhilJay:MPAndroidChart), which no registry reachable here serves.
package com.github.mikephil.charting.components;

public class Description {

    private String text;

    public Description() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
