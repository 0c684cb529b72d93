// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry does not serve:
// the view a chart draws in, with the data it was given, its description, legend and margins.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    protected T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    /** Margins around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float d = getResources().getDisplayMetrics().density;
        offsetLeft = left * d;
        offsetTop = top * d;
        offsetRight = right * d;
        offsetBottom = bottom * d;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() { return data; }

    /** Selects the given values; null clears the selection (the stand-in marks none). */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }
}
