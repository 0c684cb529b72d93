// Stand-in for MPAndroidChart (not served by the registry): the series a bar chart draws, the width of
// one bar in x units and whether values are written over the bars.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;
    private boolean drawValues = true;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /**
     * Lays the series side by side: entry i of every series forms group i, which starts at fromX + i *
     * group width (groupSpace + series count * (barWidth + barSpace)); each bar's x becomes its centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = groupSpace + dataSets.size() * (barWidth + barSpace);
        for (int j = 0; j < dataSets.size(); j++) {
            List<BarEntry> values = dataSets.get(j).getValues();
            for (int i = 0; i < values.size(); i++) {
                values.get(i).setX(fromX + i * groupWidth + groupSpace / 2 + j * (barWidth + barSpace) + barSpace / 2 + barWidth / 2);
            }
        }
    }

    public BarData(List<? extends com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets) {
        this(dataSets.toArray(new BarDataSet[0]));
    }
}
