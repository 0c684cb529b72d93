package com.garmelix.forestranger.module_alirtc.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import com.garmelix.forestranger.module_alirtc.widget.floatingView.FloatWindowManager

/**
 * Keeps the minimised call's floating window up: started with the call timer's "baseTime" and
 * "isCall" (the calling screen, else the talking screen), stopped when the call screen goes.
 */
class FloatingViewService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        FloatWindowManager.getInstance().showWindow(
            this,
            intent?.getLongExtra("baseTime", SystemClock.elapsedRealtime()) ?: SystemClock.elapsedRealtime(),
            intent?.getBooleanExtra("isCall", false) ?: false
        )
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        FloatWindowManager.getInstance().dismissWindow()
        super.onDestroy()
    }
}
