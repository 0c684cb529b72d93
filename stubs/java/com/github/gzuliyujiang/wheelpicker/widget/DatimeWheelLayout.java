// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which the Maven
// registry does not serve: the date and time wheels, here Android's NumberPickers (year, month,
// day, hour, minute, second), each followed by its label. Date mode -1 hides the date wheels; time
// mode -1 hides the time wheels and 0 the seconds.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final TextView[] labels = new TextView[6];

    public DatimeWheelLayout(Context context) {
        super(context);
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            labels[i] = new TextView(context);
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(labels[i]);
        }
        setDefaultValue(DatimeEntity.now());
    }

    public void setDateMode(int mode) { show(0, 3, mode != -1); }

    public void setTimeMode(int mode) {
        show(3, 6, mode != -1);
        show(5, 6, mode == 1);
    }

    private void show(int from, int to, boolean visible) {
        for (int i = from; i < to; i++) {
            wheels[i].setVisibility(visible ? VISIBLE : GONE);
            labels[i].setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        wheels[0].setMinValue(start.getDate().getYear());
        wheels[0].setMaxValue(end.getDate().getYear());
    }

    public void setDateLabel(String year, String month, String day) {
        labels[0].setText(year);
        labels[1].setText(month);
        labels[2].setText(day);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        labels[3].setText(hour);
        labels[4].setText(minute);
        labels[5].setText(second);
    }

    /** Size of the label texts, in pixels. */
    public void setTextSize(float px) {
        for (TextView label : labels) label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, px);
    }

    /** Size of the chosen value, in pixels. */
    public void setSelectedTextSize(float px) {
        for (NumberPicker wheel : wheels) wheel.setTextSize(px);
    }

    public void setDefaultValue(DatimeEntity value) {
        DateEntity d = value.getDate();
        TimeEntity t = value.getTime();
        int[] v = {d.getYear(), d.getMonth(), d.getDay(), t.getHour(), t.getMinute(), t.getSecond()};
        for (int i = 0; i < v.length; i++) wheels[i].setValue(v[i]);
    }

    public int[] getSelected() {
        int[] v = new int[wheels.length];
        for (int i = 0; i < v.length; i++) v[i] = wheels[i].getValue();
        return v;
    }
}
