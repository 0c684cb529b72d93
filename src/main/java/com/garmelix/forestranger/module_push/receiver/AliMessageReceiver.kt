/*
 * Receives push callbacks from the Alibaba push SDK and routes each payload by its notice type.
 * Call invitations open a ringing screen, handoff notices are re-posted on RxBus, and other types
 * become a custom system notification plus an in-app event. onNotification and onMessage pass
 * non-empty text to contentData, which parses it as AliPushMessage and branches on noticeType. The
 * three timestamp fields last only as long as this receiver instance: ringTime and handOffTime let
 * a handoff hold back a ring, and preTime debounces repeated navigation to the ringing route. The
 * other callbacks only log.
 */
package com.garmelix.forestranger.module_push.receiver

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.bean.AliVideoBean
import com.garmelix.forestranger.module_base.bus.RxBus
import com.garmelix.forestranger.module_base.event.HomeAliPushEvent
import com.garmelix.forestranger.module_base.event.MessageEvent
import com.garmelix.forestranger.module_base.manage.AppManager
import com.garmelix.forestranger.module_push.R
import com.garmelix.forestranger.module_push.bean.AliContentBean
import com.garmelix.forestranger.module_push.bean.AliPushMessage
import com.garmelix.forestranger.module_utils.GsonUtil
import com.garmelix.forestranger.module_utils.StringUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class AliMessageReceiver : MessageReceiver() {
    private val TAG = "阿里云推送"
    /**
     * Time of the last navigation to the ringing route, in epoch milliseconds; 0 means no
     * navigation has happened yet, which always passes the debounce checks in jumpAliRing.
     */
    private var preTime : Long = 0
    /**
     * Set each time a type-2 payload arrives, before any filtering, so it is compared against
     * handOffTime even when the call is later dropped.
     */
    private var ringTime: Long = 0
    /**
     * Set each time a type-3 payload arrives; a ring is held back while this is at or after
     * ringTime and less than 2000 ms past it.
     */
    private var handOffTime: Long = 0

    /**
     * Unlike onMessage, summary here is non-null, so only the empty check is needed before parsing
     * it as the push JSON.
     */
    override fun onNotification(context: Context?, title: String?, summary: String, extraMap: Map<String, String>?) {
        Log.e(TAG, "Receive notification, title:" + title + ",summary:" + summary + ",extraMap:" + extraMap)
        if (summary.isNotEmpty()) {
            contentData(context, title.orEmpty(), summary)
        }
    }

    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        Log.e(TAG, "Receive onMessage：信息标题：" + cPushMessage.title + "，消息内容" + cPushMessage.content)
        if (!cPushMessage.content.isNullOrEmpty()) {
            cPushMessage.content
            contentData(context, cPushMessage.title, cPushMessage.content)
        }
    }

    override fun onNotificationOpened(context: Context?, title: String?, summary: String, extraMap: String?) {
        Log.e(TAG, "Receive onNotificationOpened,$summary")
    }

    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String, extraMap: String?) {
        Log.e(TAG, "Receive onNotificationClickedWithNoAction,$summary")
    }

    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        Log.e(TAG, "Receive onNotificationReceivedInApp,$summary")
    }

    override fun onNotificationRemoved(context: Context?, messageId: String) {
        Log.e(TAG, "Receive onNotificationRemoved,$messageId")
    }

    /**
     * Parses json as AliPushMessage and returns quietly if parsing yields null; title is only used
     * by the notification branch.
     */
    private fun contentData(context: Context?, title: String, json: String) {
        Logger.e("阿里推送内容:$json")
        val message = GsonUtil.toObj(json, AliPushMessage::class.java)
        if (message != null) {
            when (message.noticeType) {
                2 -> { //视频呼叫
                    ringTime = System.currentTimeMillis()
                    // message.content is itself a JSON string and is parsed a second time into the
                    // type-specific bean.
                    val VideoData =GsonUtil.toObj(message.content, AliVideoBean::class.java)
                    VideoData?.run {
                        // pushDate is read as epoch milliseconds; because run is inline, the
                        // return below exits contentData entirely. Example: pushed at 100000,
                        // received at 161000, so 61000 > 60000 and the call is dropped.
                        VideoData.pushDate?.run {
                            Logger.e("currentTimeMillis=" + System.currentTimeMillis() + ",pushDate=" + this)
                            //时间大于一分钟不启动
                            if (System.currentTimeMillis() - this.toLong() > 1000 * 60) return
                        }
                        val flag = VideoData.flag
                        // Only flags containing "video" or "audio" go on to ringing; a null or
                        // empty flag ends handling here.
                        if (!flag.isNullOrEmpty() && (flag.contains("video") || flag.contains("audio"))) {
                            synchronized(message) {
                                VideoData.protectorDataList?.run {
                                    for (protectorData in this) {
                                        //比较两个string
                                        if (ForestRanger.getUserId().toString() == protectorData?.userId) {
                                            // Example: handoff at 5000 and ring at 5000 gives a
                                            // difference of 0, under 2000, so no ring; handoff at
                                            // 4000 and ring at 5000 takes the first branch and
                                            // rings.
                                            if(handOffTime<ringTime || (handOffTime-ringTime) >= 2000) {
                                                jumpAliRing(context, VideoData)
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                3->{//转接通知
                    handOffTime = System.currentTimeMillis()
                    // org.json's getString throws when "channel" is missing, so a type-3 payload
                    // without that key ends handling with an exception rather than posting an
                    // event.
                    val json = JSONObject(message.content.toString())
                    // An empty channel string is posted as null.
                    val channel = if (StringUtils.isNotEmpty(json.getString("channel"))) json.getString("channel") else null
                    RxBus.getDefault().post(MessageEvent(1041, channel))
                }
                else -> {//通知消息
                    // The hash of the parsed message is used as both the notification id and the
                    // PendingIntent request code, so a payload whose hash matches an earlier one
                    // replaces that notification.
                    val msgData = GsonUtil.toObj(message.content, AliContentBean::class.java)
                    if (msgData != null) {
                        // The full raw push JSON, not just the content, is attached to the click
                        // and delete intents.
                        buildNotification(context, message.hashCode(), title, msgData.content, json)
                        pushMessage(title, msgData.content)
                    }

                }
            }

        }

    }


    /**
     * The event id is (0..100).random() + 10, so it falls in 10..110 and can repeat across
     * messages.
     */
    private fun pushMessage(title: String, msgData: String?) {
        Log.e(TAG, "Receive onMessage：json：,$title,$msgData")
        RxBus.getDefault().post(
            HomeAliPushEvent(
                (0..100).random() + 10,
                title.toString(),
                msgData.toString(),
                R.mipmap.app_logo
            )
        )

    }


    /**
     * Chooses by the foreground task's top activity: the splash screen gets a delayed, debounced
     * jump, and any of the three call screens gets no jump. Every other screen gets an immediate
     * jump, debounced by 1500 ms.
     */
    private fun jumpAliRing(context: Context?, aliVideoBean: AliVideoBean) {
        if (context == null) return
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns without navigating when there is no running task to inspect.
        val cn = am.getRunningTasks(1).firstOrNull()?.topActivity ?: return
        // The splash branch also needs a logged-in user; if not logged in, control falls through
        // to the call-screen test and then the immediate branch.
        if (cn!!.className.contains("SplashActivity") && ForestRanger.isLogin()) {
            Logger.d("MPS:AgooMessageReceiver", "onNotification: -------$preTime")
            if (preTime == 0L || System.currentTimeMillis() - preTime > 1500) {
                // The 2100 ms delay gives the splash screen time to hand over to another activity,
                // so AppManager.topActivity is read after that wait. Two invites 500 ms apart
                // while preTime is 0 both schedule timers. When the second timer fires, the first
                // has just set preTime 500 ms earlier, which is not over 1000, so the second jump
                // is skipped.
                Flowable.timer(2100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (preTime == 0L || System.currentTimeMillis() - preTime > 1000) {
                            val activity = AppManager.topActivity
                            if (activity != null) {
                                ARouterUtils.build(activity, "/MODULE_ALIRTC/RINGING")
                                    .withSerializable("VideoData", aliVideoBean)
                                    .navigation()
                            }
                            // preTime is updated even when no activity was available, which still
                            // blocks the next jump within the debounce window.
                            preTime = System.currentTimeMillis()
                        }
                    }
            }
        } else if (cn.className.contains("AliRingingActivity")
            || cn.className.contains("AliCallingActivity")
            || cn.className.contains("AliTalkingActivity")
        ) {
            //已在通话相关界面，不再跳转
        } else {
            if (preTime == 0L || System.currentTimeMillis() - preTime > 1500) {
                val activity = AppManager.topActivity
                if (activity != null) {
                    ARouterUtils.build(activity, "/MODULE_ALIRTC/RINGING")
                        .withSerializable("VideoData", aliVideoBean)
                        .navigation()
                }
                preTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Fills the custom layout with icon, title, text and the current time as HH:mm, then posts it
     * under hashCode; vibration comes from DEFAULT_VIBRATE and the notification clears itself when
     * tapped.
     */
    private fun buildNotification(
        context: Context?,
        hashCode: Int,
        title: String,
        msgData: String?,
        aliPushMessage: String?
    ) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val remoteViews = RemoteViews(context?.packageName, R.layout.layout_ali_notification)
        remoteViews.setImageViewResource(R.id.custom_icon, R.mipmap.app_logo)
        remoteViews.setTextViewText(R.id.tv_custom_title, title)
        remoteViews.setTextViewText(R.id.tv_custom_content, msgData)
        val sdf = SimpleDateFormat("HH:mm")
        val nowTime = sdf.format(Date())
        remoteViews.setTextViewText(R.id.tv_custom_time, nowTime)
        // The channel id here must match the one created below, or on Android O and later the
        // notification is not shown.
        val builder = NotificationCompat.Builder(context, "com.forestry.alibaba.message")
        builder.setContent(remoteViews)
            .setContentTitle(title)
            .setContentText(msgData)
            //设置小图标
            .setSmallIcon(R.mipmap.app_logo)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setContentIntent(buildClickContent(context, hashCode, aliPushMessage))
            .setDeleteIntent(buildDeleteContent(context, hashCode, aliPushMessage))
            .setAutoCancel(true) // 设置这个标志当用户单击面板就可以让通知将自动取消
            .setPriority(NotificationCompat.PRIORITY_DEFAULT) // 向下兼容7.1以下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so this call
            // can safely run on every notification.
            val channel =
                NotificationChannel("com.forestry.alibaba.message", "推送通知", NotificationManager.IMPORTANCE_LOW)
            manager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        manager.notify(hashCode, notification)
    }

    private fun buildClickContent(
        context: Context?,
        hashCode: Int,
        aliPushMessage: String?
    ): PendingIntent {
        // Both intents target a service in this package chosen by action. They share a request
        // code but differ in action, so they stay separate PendingIntents, and FLAG_UPDATE_CURRENT
        // replaces the extras of an earlier one with the same code.
        val intent = Intent()
        intent.action = "com.forestry.alibaba.message.CLICK"
        intent.setPackage(context?.packageName)
        intent.putExtra("aliMessage", aliPushMessage)
        return PendingIntent.getService(
            context,
            hashCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun buildDeleteContent(
        context: Context?,
        hashCode: Int,
        aliPushMessage: String?
    ): PendingIntent {
        // Sent when the user dismisses the notification, carrying the same raw JSON under
        // "aliMessage" as the click intent.
        val intent = Intent()
        intent.action = "com.forestry.alibaba.message.DELETE"
        intent.setPackage(context?.packageName)
        intent.putExtra("aliMessage", aliPushMessage)
        return PendingIntent.getService(
            context,
            hashCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
