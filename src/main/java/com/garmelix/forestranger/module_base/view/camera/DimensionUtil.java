package com.garmelix.forestranger.module_base.view.camera;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the display density.
 */
public class DimensionUtil {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
