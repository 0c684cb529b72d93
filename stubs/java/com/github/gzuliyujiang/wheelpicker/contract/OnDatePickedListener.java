// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served): the date a date picker hands on
// (month from 1).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
