/*
 * Hands out one lazily created instance that forwards each colour request to the DPCNTheme it
 * builds. Callers such as MonthView read colours through it without holding the theme themselves.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

/**
 * The calendar's colours, from one theme shared by every calendar (the Chinese theme).
 */
public class DPTManager {
    private static DPTManager sManager;
    /**
     * Fixed when the instance is built and has no setter, so every caller of getInstance sees the
     * same theme.
     */
    private final DPTheme theme = new DPCNTheme();

    public static DPTManager getInstance() {
        if (sManager == null) {
            sManager = new DPTManager();
        }
        return sManager;
    }

    public int colorBGCircle() {
        return theme.colorBGCircle();
    }

    public int colorG() {
        return theme.colorG();
    }

    public int colorToday() {
        return theme.colorToday();
    }

    public int colorWeekend() {
        return theme.colorWeekend();
    }
}
