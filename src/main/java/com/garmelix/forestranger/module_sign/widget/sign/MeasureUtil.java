/*
 * Converts density-independent sizes to pixels for the calendar views.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

import android.content.Context;

/**
 * Sizes of the calendar in pixels.
 */
public final class MeasureUtil {
    private MeasureUtil() {
    }

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel; for example, 15 dp at density 2.75 is 41.25, which becomes
        // 41.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
