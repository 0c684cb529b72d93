/*
 * Application class that starts every app-wide service once, in a fixed order, when the process
 * starts. It first publishes itself as the static instance, then sets up activity tracking,
 * routing, the database, key-value storage, the map SDK, logging, the default title bar style and
 * the RxJava error handler. After that it starts the browser kernel, registers for push, creates
 * the notification channel, restores a cached server IP and starts crash reporting. The companion
 * object hands the instance to code that has no Context.
 */
package com.garmelix.forestranger.module_base.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.TextView
import com.pelrilia.afmvvmlibrary.base.BaseApp
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_base.arouter.RouteRegistry
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.baidu.mapapi.SDKInitializer
import com.hjq.bar.TitleBar
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.manage.ActivityLifecycle
import com.garmelix.forestranger.module_base.view.TitleBarDefaultStyle
import com.garmelix.forestranger.module_dao.room.RoomClient
import com.garmelix.forestranger.module_utils.CacheUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import io.reactivex.plugins.RxJavaPlugins
import java.util.HashMap

open class BaseApplication : BaseApp() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so code run by the later steps can already use getInstance.
        instance = this
        // 初始化监听当前Activity
        registerActivityLifecycleCallbacks(ActivityLifecycle())
        // 初始化ARouter
        RouteRegistry.register()
        // Routes are registered just before ARouter.init.
        ARouter.init(this)
        RoomClient.init(this)
        // 初始化MMKV
        MMKV.initialize("${filesDir.absolutePath}/mmkv")
        ForestRanger.initialize(this)
        SDKInitializer.initialize(this)
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // Reports every priority as not loggable, so this adapter drops all Logger output.
                return false;
            }
        })

        // 初始化自定义titleBar样式
        TitleBar.setDefaultInitializer(object : TitleBarDefaultStyle() {
            override fun getLeftView(context: Context): TextView? {
                return super.getLeftView(context)
            }
        })
        // RxJava errors that have no subscriber to take them reach this handler, which prints them
        // instead of passing them to the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler { t: Throwable -> t.printStackTrace() }
        //腾讯
        initQbSdk()
        initCloudChannel(this)
        setNotificationManagerFore8() //注册通知
        //获取IP地址
        if (CacheUtil.getBaseIp().length > 0) {
            Constants.baseUrlIp = CacheUtil.getBaseIp()
        }
        // The third argument is Bugly's debug flag, here off.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    /**
     * 腾讯浏览器QbSDK
     */
    private fun initQbSdk() {
        // The TBS settings are applied before initX5Environment starts the kernel.
        val map: MutableMap<String, Any> = HashMap()
        map.put("use_speedy_classloader", true)
        map.put("use_dexloader_service", true)
        QbSdk.initTbsSettings(map)
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            // Only logs whether the X5 kernel loaded; no fallback is taken here.
            override fun onViewInitFinished(isSuccess: Boolean) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.e("app", "加载内核是否成功：$isSuccess")
            }

            override fun onCoreInitFinished() {}
        }
        // x5内核初始化接口
        QbSdk.initX5Environment(applicationContext, cb)
    }

    /**
     * 阿里云推送
     */
    private fun initCloudChannel(applicationContext: Context) {
        // The push SDK must be initialized before getCloudPushService is called.
        PushServiceFactory.init(applicationContext)
        val pushService = PushServiceFactory.getCloudPushService()
        // Registration runs asynchronously; both outcomes are only logged.
        pushService.register(applicationContext, object : CommonCallback {
            override fun onSuccess(response: String?) {
                Log.d("TAG", " 初始化云推送通道" + " SUCCESS")
            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                Log.d("TAG", "初始化云推送通道" + " FAILED -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage)
            }
        })
    }

    /**
     * 通知Bar注册Channel
     */
    private fun setNotificationManagerFore8() {
        // Notification channels exist from Android O, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("1", "notification channel", importance)
            channel.description = "notification description"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            // Re-creating a channel with an existing id on each launch does not add a second
            // channel.
            manager.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * Reading this before onCreate runs throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication

        /**
         * The JVM name avoids a clash with the getter generated for the lateinit property.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
