package com.garmelix.forestranger.module_base.utils

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Notifications on channel "1", the channel BaseApplication creates. */
class NotificationUtils(private val context: Context) {

    fun getNotification(title: String, text: String, icon: Int, autoCancel: Boolean): Notification {
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(icon)
            .setAutoCancel(autoCancel)
            .setOngoing(!autoCancel)
            .build()
    }

    /** Whether the user allows this app's notifications; when not, a toast asks for them. */
    fun checkNotificationEnabled(): Boolean {
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!enabled) ToastUtil.showLong("请在设置中打开通知权限")
        return enabled
    }

    companion object {
        private const val CHANNEL_ID = "1"
    }
}
