/*
 * Keeps a process-wide list of live activities in the order they were added, plus a separately
 * tracked foreground activity, and ActivityLifecycle feeds both. The list is created lazily and
 * stays null until the first addActivity or activityList access, so the readers check for null
 * first. Launches go through the last-added activity and fall back to the application context. The
 * killAll variants remove activities from the list and finish them, and appExit then ends the
 * process.
 */
package com.garmelix.forestranger.module_base.manage

import android.app.Activity
import android.content.Intent
import com.garmelix.forestranger.module_base.base.BaseApplication
import java.util.LinkedList

object AppManager {
    /**
     * 当前栈顶Activity
     */
    var currentActivity: Activity? = null
        @JvmName("setCurrentActivity")
        set
        @JvmName("getCurrentActivity")
        get

    /**
     * activity堆栈
     */
    var mActivityList: LinkedList<Activity>? = null

    /**
     * 获取当前ForegroundActivity
     *
     * @return
     */
    val topActivity: Activity?
        get() {
            if (mActivityList == null) return null
            // The last element is the most recently added activity; with [Main, Detail] it returns
            // Detail. An empty or null list gives null.
            return if (mActivityList!!.size > 0) mActivityList!![mActivityList!!.size - 1] else null
        }

    /**
     * The topActivity property already compiles to a JVM method getTopActivity(), so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("topActivityOf") fun getTopActivity() = topActivity

    /**
     * 获取activity堆栈，为空时先创建
     *
     * @return
     */
    val activityList: LinkedList<Activity>
        get() {
            // Creates the list on first access, so callers such as killAll never see null.
            if (mActivityList == null) {
                mActivityList = LinkedList()
            }
            return mActivityList!!
        }

    /**
     * 跳转到指定Activity
     *
     * @param intent
     */
    fun startActivity(intent: Intent) {
        if (topActivity == null) {
            // Without an activity, the application context starts the intent, which needs
            // FLAG_ACTIVITY_NEW_TASK. It is added to any flags already set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.instance.startActivity(intent)
        } else {
            // topActivity is the last-added activity, which can differ from currentActivity.
            topActivity!!.startActivity(intent)
        }
    }

    /**
     * 指定Activity跳转
     *
     * @param activityClass
     */
    fun startActivity(activityClass: Class<*>) {
        // The intent is built with the application context and then launched through the overload
        // above.
        startActivity(Intent(BaseApplication.instance, activityClass))
    }

    /**
     * 清空堆栈
     */
    fun release() {
        // Activities are dropped from tracking but not finished; the next addActivity recreates
        // the list.
        mActivityList?.clear()
        mActivityList = null
        currentActivity=null
    }

    /**
     * 压入堆栈
     *
     * @param activity
     */
    fun addActivity(activity: Activity) {
        if (mActivityList == null) {
            mActivityList = LinkedList()
        }
        synchronized(AppManager::class.java) {
            // The contains check keeps each instance at most once, so a repeated add of the same
            // activity does not duplicate it.
            if (!mActivityList!!.contains(activity)) {
                mActivityList!!.add(activity)
            }
        }
    }

    /**
     * 删除出栈
     *
     * @param activity
     */
    fun removeActivity(activity: Activity) {
        if (mActivityList == null) return
        synchronized(AppManager::class.java) {
            if (mActivityList!!.contains(activity)) {
                mActivityList!!.remove(activity)
            }
        }
    }

    /**
     * 出栈
     *
     * @param location
     * @return
     */
    fun removeActivity(location: Int): Activity? {
        if (mActivityList == null) return null
        synchronized(AppManager::class.java) {
            return if (location > 0 && location < mActivityList!!.size) mActivityList!!.removeAt(
                location
            ) else null
        }
    }

    /**
     * 删除指定Activity
     *
     * @param activityClass
     */
    fun killActivity(activityClass: Class<*>) {
        if (mActivityList == null) return
        for (activity in mActivityList!!) {
            // Classes are compared for equality, so subclasses of activityClass are not matched.
            // finish() only requests destruction; the entry leaves the list later through
            // onActivityDestroyed.
            if (activity.javaClass == activityClass) {
                activity.finish()
            }
        }
    }

    /**
     * 判断当前Activity实例是否存活
     */
    fun activityInstanceIsLive(activity: Activity): Boolean {
        return if (mActivityList == null) false else mActivityList!!.contains(activity)
    }

    /**
     * 判断当前Activity类是否存活
     */
    fun activityClassIsLive(activityClass: Class<*>): Boolean {
        if (mActivityList == null) return false
        for (activity in mActivityList!!) {
            if (activity.javaClass == activityClass) return true
        }
        return false
    }

    /**
     * 查找当前Activity 依据 Class
     *
     * @param activityClass
     * @return
     */
    fun findActivity(activityClass: Class<*>): Activity? {
        if (mActivityList == null) return null
        for (activity in mActivityList!!) {
            // When several instances exist, the earliest-added one is returned.
            if (activity.javaClass == activityClass) return activity
        }
        return null
    }

    /**
     * 全部删除
     */
    fun killAll() {
        var iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Removing before finish empties the list at once, so the later onActivityDestroyed
            // calls find nothing left to remove.
            iterator.remove()
            activity.finish()
        }
    }

    /**
     * 除了指定Activity 全部删除
     *
     * @param excludeActivityClasses Class<*>
     */
    fun killAll(vararg excludeActivityClasses: Class<*>) {
        val excludeActivityClassList = excludeActivityClasses.toList()
        var iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Exact class match: with [Main, Login, Detail] and Main excluded, Login and Detail
            // are finished and only Main stays.
            if (!excludeActivityClassList.contains(activity.javaClass)) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * 除了指定Activity 全部删除
     *
     * @param excludeActivityName javaClass的name
     */
    fun killAll(vararg excludeActivityName: String) {
        val excludeActivityNameList = excludeActivityName.toList()
        val iterator = activityList.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // Compares the fully qualified class name, not the simple name.
            if (!excludeActivityNameList.contains(activity.javaClass.name)) {
                iterator.remove()
                activity.finish()
            }
        }
    }

    fun appExit() {
        try {
            killAll()
            // System.exit only runs if killProcess has not already ended the process.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
