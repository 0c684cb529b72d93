// Stand-in for AndroidPicker's calendar picker (com.github.gzuliyujiang.calendarpicker), not served by the
// registry: date helpers.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /** The number of days in the month of the date. */
    public static int maxDaysOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
