// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry does not serve:
// a colour running from a start colour to an end colour.
package com.github.mikephil.charting.model;

public class GradientColor {
    private final int startColor, endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
