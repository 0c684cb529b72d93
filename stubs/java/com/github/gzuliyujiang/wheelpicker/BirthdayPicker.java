// Stand-in for AndroidPicker's BirthdayPicker (com.github.gzuliyujiang, not served): the platform's
// date picker, up to today; months count from 1.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.widget.DatePicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

/**
 * Android's DatePicker counts months from 0, so setDefaultValue subtracts 1 and onOk adds 1: month
 * 3 shows March.
 */
public class BirthdayPicker extends PickerDialog {
    private final DatePicker wheel;
    private OnDatePickedListener listener;

    public BirthdayPicker(Activity activity) {
        super(activity);
        wheel = new DatePicker(activity);
        wheel.setMaxDate(System.currentTimeMillis());
        addWheel(wheel);
    }

    public void setDefaultValue(int year, int month, int day) {
        wheel.updateDate(year, month - 1, day);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onDatePicked(wheel.getYear(), wheel.getMonth() + 1, wheel.getDayOfMonth());
        }
    }
}
