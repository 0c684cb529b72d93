// Stand-in for MPAndroidChart's BarChart (not served by the registry). It draws what it is given: the
// bars of each series over the x axis range (bottom labels from the axis formatter, centred between
// steps when asked) against a left axis from its minimum to the highest value plus spaceTop percent,
// with grid lines in the axis colours. A tap selects the bar under it, tells the listener and shows
// the marker above it. Zoom, animation and the legend/description texts are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private OnChartValueSelectedListener listener;
    private MarkerView marker;
    private BarEntry selected;
    private boolean pinchZoom = true, drawBarShadow, drawGridBackground;

    public BarChart(Context context) {
        super(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis is only handed out here and is never drawn, unlike MPAndroidChart, which
     * draws an enabled right axis.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The flag is stored but never read, so pinch zooming does nothing here, unlike
     * MPAndroidChart.
     */
    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    /**
     * Stored but never read: no shadow is drawn behind the bars, unlike MPAndroidChart.
     */
    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    /**
     * Stored but never read: no grid background is filled, unlike MPAndroidChart.
     */
    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    @Override
    public void setData(BarData data) {
        selected = null;
        super.setData(data);
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        data.groupBars(fromX, groupSpace, barSpace);
    }

    private float minX() {
        if (!Float.isNaN(xAxis.getAxisMinimum())) return xAxis.getAxisMinimum();
        float min = Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) for (BarEntry e : set.getValues()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0 : min - data.getBarWidth();
    }

    private float maxX() {
        if (!Float.isNaN(xAxis.getAxisMaximum())) return xAxis.getAxisMaximum();
        float max = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) for (BarEntry e : set.getValues()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 1 : max + data.getBarWidth();
    }

    /**
     * The left axis's set maximum is not consulted here, unlike MPAndroidChart, which honours
     * setAxisMaximum; the top always follows the data and spaceTop.
     */
    private float maxY() {
        float max = 0;
        for (BarDataSet set : data.getDataSets()) for (BarEntry e : set.getValues()) max = Math.max(max, e.getY());
        return max <= 0 ? 1 : max * (1 + axisLeft.getSpaceTop() / 100f);
    }

    private float minY() {
        return Float.isNaN(axisLeft.getAxisMinimum()) ? 0 : axisLeft.getAxisMinimum();
    }

    /**
     * Fixed dp margins; the offsets from setExtraOffsets are not applied here, unlike
     * MPAndroidChart.
     */
    private RectF content() {
        return new RectF(32 * density, 8 * density, getWidth() - 8 * density, getHeight() - 20 * density);
    }

    private float px(RectF c, float x) {
        return c.left + (x - minX()) / (maxX() - minX()) * c.width();
    }

    private float py(RectF c, float y) {
        return c.bottom - (y - minY()) / (maxY() - minY()) * c.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0) return;
        RectF c = content();
        paint.setShader(null);
        paint.setTextSize(axisLeft.getTextSize() * density);
        if (axisLeft.isEnabled()) {
            // Always five left-axis labels, whatever setLabelCount asked for, unlike
            // MPAndroidChart.
            for (int i = 0; i <= 4; i++) {
                float value = minY() + (maxY() - minY()) * i / 4, y = py(c, value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(axisLeft.getGridColor());
                    canvas.drawLine(c.left, y, c.right, y, paint);
                }
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.label(value), 2 * density, y, paint);
            }
        }
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                RectF bar = new RectF(px(c, e.getX() - data.getBarWidth() / 2), py(c, Math.max(e.getY(), minY())),
                        px(c, e.getX() + data.getBarWidth() / 2), py(c, minY()));
                paint.setShader(new LinearGradient(0, bar.top, 0, bar.bottom, set.getStartColor(), set.getEndColor(), Shader.TileMode.CLAMP));
                canvas.drawRect(bar, paint);
                paint.setShader(null);
                if (data.isDrawValuesEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    canvas.drawText(String.valueOf(Math.round(e.getY())), bar.left, bar.top - 2 * density, paint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = Math.max(xAxis.getGranularity(), (maxX() - minX()) / Math.max(1, xAxis.getLabelCount()));
            for (float v = minX(); v < maxX() + (xAxis.isCenterAxisLabelsEnabled() ? 0 : step / 2); v += step) {
                float x = px(c, xAxis.isCenterAxisLabelsEnabled() ? v + step / 2 : v);
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? getHeight() - 4 * density : c.top;
                canvas.drawText(xAxis.label(v), x, y, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (selected != null && marker != null) {
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            canvas.save();
            canvas.translate(px(c, selected.getX()) - marker.getWidth() / 2f, py(c, selected.getY()) - marker.getHeight());
            marker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || event.getAction() != MotionEvent.ACTION_UP) return true;
        RectF c = content();
        selected = null;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                if (Math.abs(px(c, e.getX()) - event.getX()) <= px(c, data.getBarWidth()) - px(c, 0) && e.getY() > 0) selected = e;
            }
        }
        if (selected != null && marker != null) marker.refreshContent(selected, new Highlight(selected.getX()));
        if (listener != null) {
            if (selected != null) listener.onValueSelected(selected, new Highlight(selected.getX()));
            else listener.onNothingSelected();
        }
        invalidate();
        return true;
    }
}
