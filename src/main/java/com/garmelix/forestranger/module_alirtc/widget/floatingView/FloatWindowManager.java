package com.garmelix.forestranger.module_alirtc.widget.floatingView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Holds the one floating call window (an AudioFloatView over other apps) while a call is minimised.
 */
public class FloatWindowManager {
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();
    private WindowManager windowManager;
    private AudioFloatView floatView;

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the call timer counting from baseTime near the top right; a tap on it reopens the
     * calling screen when isCall, else the talking screen. Replaces a window already shown.
     */
    public void showWindow(Context context, long baseTime, boolean isCall) {
        dismissWindow();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        floatView = new AudioFloatView(context, baseTime, isCall);
        params.x = context.getResources().getDisplayMetrics().widthPixels - floatView.dp2px(100);
        params.y = floatView.dp2px(100);
        floatView.setParams(params);
        floatView.setIsShowing(true);
        windowManager.addView(floatView, params);
    }

    public void dismissWindow() {
        if (floatView == null) {
            return;
        }
        floatView.setIsShowing(false);
        windowManager.removeView(floatView);
        floatView = null;
    }
}
