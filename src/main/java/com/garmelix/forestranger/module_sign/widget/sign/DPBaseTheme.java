/*
 * Returns a fixed ARGB colour int for every colour slot declared by DPTheme, so it can be used
 * directly or extended by themes that add colours.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

public class DPBaseTheme extends DPTheme {

    @Override
    public int colorTitle() {
        return 0xEEFFFFFF;
    }

    @Override
    public int colorTitleBG() {
        return 0xFFF37B7A;
    }

    @Override
    public int colorBG() {
        return 0xFFFFFFFF;
    }

    @Override
    public int colorBGCircle() {
        return 0x44000000;
    }

    @Override
    public int colorF() {
        return 0xEEC08AA4;
    }

    @Override
    public int colorG() {
        return 0xEE333333;
    }

    @Override
    public int colorToday() {
        return 0x88F37B7A;
    }

    @Override
    public int colorHoliday() {
        return 0x80FED6D6;
    }

    @Override
    public int colorWeekend() {
        // Returns the same value as colorG, but overriding one in a subclass does not change the
        // other.
        return 0xEE333333;
    }
}
