// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the Maven registry does not serve:
// a pie of the data set's slices, each in its colour and sized by its value, with an optional hole
// and slice labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawHole = true, drawCenterText = true, drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    /**
     * Stored but never read: no centre text is drawn, unlike MPAndroidChart.
     */
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void setEntryLabelColor(int color) { labelPaint.setColor(color); }

    /** Label size in dp. */
    public void setEntryLabelTextSize(float size) {
        labelPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Slice values, the legend and the description are never drawn here, unlike MPAndroidChart,
     * which draws them by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        List<Integer> colors = set.getColors();
        float total = 0;
        for (PieEntry e : entries) total += Math.max(0, e.getValue());
        if (total <= 0) return;
        float w = getWidth() - offsetLeft - offsetRight, h = getHeight() - offsetTop - offsetBottom;
        float r = Math.min(w, h) / 2, cx = offsetLeft + w / 2, cy = offsetTop + h / 2;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float start = -90;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360 * Math.max(0, entries.get(i).getValue()) / total;
            slicePaint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            if (drawEntryLabels && sweep > 0 && entries.get(i).getLabel() != null) {
                double mid = Math.toRadians(start + sweep / 2);
                canvas.drawText(entries.get(i).getLabel(), cx + (float) Math.cos(mid) * r * 0.6f,
                        cy + (float) Math.sin(mid) * r * 0.6f, labelPaint);
            }
            start += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * 0.5f, slicePaint);
        }
    }
}
