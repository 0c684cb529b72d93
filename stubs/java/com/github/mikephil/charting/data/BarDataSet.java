// Stand-in for MPAndroidChart (not served by the registry): the bars of one series, its label and
// colours (a gradient from the start colour to the end colour).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet implements com.github.mikephil.charting.interfaces.datasets.IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int startColor = 0xFF8CEAFF, endColor = 0xFF8CEAFF;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setGradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
