// Stand-in for AndroidPicker's calendar picker (com.github.gzuliyujiang.calendarpicker), not served by the
// registry: a range picker with a start and an end date (Android's DatePicker each) in the shared picker
// dialog; "确定" hands both dates to the listener.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.PickerDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Each date passes through a Calendar in the device's default time zone: setSelectedDate keeps
 * only the day of each millisecond value, and date() clears every field before setting the day, so
 * the listener gets local midnight of each chosen day.
 */
public class CalendarPicker extends PickerDialog {
    private final DatePicker start, end;
    private final TextView startNote, endNote;
    private OnRangeDatePickListener listener;

    public CalendarPicker(Activity activity) {
        super(activity);
        startNote = new TextView(activity);
        endNote = new TextView(activity);
        start = new DatePicker(activity);
        end = new DatePicker(activity);
        addWheel(column(activity, startNote, start));
        addWheel(column(activity, endNote, end));
    }

    private static LinearLayout column(Activity activity, TextView note, DatePicker picker) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(note);
        column.addView(picker);
        return column;
    }

    public void setRangeDate(Date min, Date max) {
        for (DatePicker picker : new DatePicker[]{start, end}) {
            picker.setMinDate(min.getTime());
            picker.setMaxDate(max.getTime());
        }
    }

    public void setSelectedDate(long startMillis, long endMillis) {
        set(start, startMillis);
        set(end, endMillis);
    }

    private static void set(DatePicker picker, long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    public void setIntervalNotes(String startNote, String endNote) {
        this.startNote.setText(startNote);
        this.endNote.setText(endNote);
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        this.listener = listener;
    }

    private static Date date(DatePicker picker) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return c.getTime();
    }

    @Override
    protected void onOk() {
        if (listener != null) listener.onRangeDatePicked(date(start), date(end));
    }
}
