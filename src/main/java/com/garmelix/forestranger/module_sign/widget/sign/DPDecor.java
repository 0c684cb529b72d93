package com.garmelix.forestranger.module_sign.widget.sign;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws the decoration of a calendar day; a subclass draws into the day's cell. The base draws nothing.
 */
public class DPDecor {
    /** Background decor type: the day is one of DPCManager's decorated dates. */
    public static final int TYPE_BG = 1;

    /**
     * Draws behind the number of a decorated day.
     *
     * @param rect the day's cell
     * @param date the day as "y-M-d" (no leading zeros)
     * @param type the decor type, TYPE_BG
     */
    public void drawDecorBG(Canvas canvas, Rect rect, Paint paint, String date, int type) {
    }
}
