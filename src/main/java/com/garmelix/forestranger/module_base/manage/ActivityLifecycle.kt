/*
 * When registered with the Application, it mirrors every activity's lifecycle into AppManager.
 * Creation adds the activity to the stack and destruction removes it, while resume and stop keep
 * currentActivity pointing at the foreground activity.
 */
package com.garmelix.forestranger.module_base.manage

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity生命周期监听
 */
class ActivityLifecycle : Application.ActivityLifecycleCallbacks {
    private val mAppManager: AppManager by lazy { AppManager }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //入栈
        mAppManager.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        //更新顶部activity
        mAppManager.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    /**
     * Clearing only when the stopping activity is still current matters because A pauses, then B
     * resumes, then A stops; without this check, A stopping would wipe B.
     */
    override fun onActivityStopped(activity: Activity) {
        //更新顶部activity
        if (mAppManager.currentActivity == activity) {
            mAppManager.currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        //出栈
        mAppManager.removeActivity(activity)
    }
}
