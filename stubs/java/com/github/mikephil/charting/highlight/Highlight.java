// Stand-in for MPAndroidChart (not served by the registry): the selected value of a chart, at x.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
