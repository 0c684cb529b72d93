/*
 * Supplies the calendar's Chinese labels by overriding DPLManager's title methods; each method
 * builds and returns a new array on every call.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

/**
 * Chinese titles of the calendar; weeks start on Sunday.
 */
public class CN extends DPLManager {
    @Override
    public String titleEnsure() {
        return "确定";
    }

    @Override
    public String titleBC() {
        return "公元前";
    }

    @Override
    public String[] titleWeek() {
        // Index 0 is Sunday, matching column 0 of DPCManager's month grid.
        return new String[]{"日", "一", "二", "三", "四", "五", "六"};
    }

    @Override
    public String[] titleMonth() {
        return new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
    }
}
