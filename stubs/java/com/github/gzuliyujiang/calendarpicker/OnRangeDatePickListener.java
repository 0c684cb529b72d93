// Stand-in for AndroidPicker's calendar picker (com.github.gzuliyujiang.calendarpicker), not served by the
// registry: receives the chosen date range.
package com.github.gzuliyujiang.calendarpicker;

import androidx.annotation.NonNull;

import java.util.Date;

public interface OnRangeDatePickListener {
    void onRangeDatePicked(@NonNull Date startDate, @NonNull Date endDate);
}
