// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which the Maven
// registry does not serve: called with the confirmed date and time (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
