// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which the Maven
// registry does not serve: the date wheels of DateWheelLayout; the confirm button hands the chosen
// date (month from 1) to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends PickerDialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        wheelLayout = new DateWheelLayout(activity);
        addWheel(wheelLayout);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        int[] v = wheelLayout.getSelected();
        if (listener != null) listener.onDatePicked(v[0], v[1], v[2]);
    }
}
