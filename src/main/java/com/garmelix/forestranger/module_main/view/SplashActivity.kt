/*
 * Splash screen that waits three seconds on a Timer, then routes to the guide, login or main
 * screen based on the first-run flag and the login state. If it is not the task root, for example
 * when the launcher icon is tapped while the app is already running, it finishes at once without
 * scheduling anything. onDestroy cancels the timer so a closed splash never navigates.
 */
package com.garmelix.forestranger.module_main.view

import android.os.Bundle
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.StatusBarUtil
import com.garmelix.forestranger.module_main.R
import com.garmelix.forestranger.module_main.viewmodel.SplashViewModel
import com.garmelix.forestranger.module_utils.CacheUtil
import java.util.Timer
import java.util.TimerTask

class SplashActivity : BaseActivity<SplashViewModel>() {

    private var timer: Timer? = null

    override fun layoutId(): Int {
        return R.layout.activity_main_splash
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setTranslucent(this, 0)
        StatusBarUtil.setLightMode(this)
        if (!isTaskRoot) {//任务栈顶是否不为起始页 如果是主页直接点击app图标启动  Finishing!
            finish()
            return
        }
        timer = Timer()
        // TimerTask.run executes on the Timer's own background thread, not the main thread, so
        // startApp is called from there.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                startApp()
            }
        }, 3 * 1000)
    }

    override fun onDestroy() {
        // Cancelling discards the pending task if it has not yet fired. When the early finish path
        // was taken, timer is null and this call does nothing.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun startApp() {
        // The first-run check comes before the login check, so a new install always sees the
        // guide, even if a login state already exists.
        if (CacheUtil.isFirst()) {
            // 显示引导页
            ARouterUtils.build(this, "/MODULE_MAIN/GUIDE_PAGE").finishNavigation()
        } else if (!ForestRanger.isLogin()) {
            // 显示登录界面
            ARouterUtils.build(this, "/MODULE_LOGIN/ACCOUNT").finishNavigation()
        } else {
            // 显示主页
            ARouterUtils.build(this, "/MODULE_MAIN/MAIN").finishNavigation()
        }
    }
}
