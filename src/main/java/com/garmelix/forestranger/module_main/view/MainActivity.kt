/*
 * Builds the main tab screen from fragments fetched through ARouter routes: Home and Person
 * always, and Task in between only when RoleManager.mainUpcomingControl() is true. The same role
 * test picks which of the two bottom navigation bars is shown and bound to the pager, so the bar
 * matches the tab set. After the layout is set up, it starts the view model's token refresh,
 * permission check, update check and per-minute timer. The timer is stopped again in onDestroy.
 */
package com.garmelix.forestranger.module_main.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_base.RoleManager
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.dialog.AppUpdateManager
import com.garmelix.forestranger.module_base.utils.StatusBarUtil
import com.garmelix.forestranger.module_main.R
import com.garmelix.forestranger.module_main.adapter.MainTabPagerAdapter
import com.garmelix.forestranger.module_main.viewmodel.MainViewModel
import kotlinx.android.synthetic.main.main_activity_main.*

@Route(path = "/MODULE_MAIN/MAIN")
class MainActivity : BaseActivity<MainViewModel>() {

    // Created lazily on first use in initListener, through an AndroidViewModelFactory scoped to
    // this activity.
    private val vm: MainViewModel by lazy {
        ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(application)).get(MainViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.main_activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setTranslucent(this, 0)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_green_title), 0)
        // The order of the adds defines the page order: Home, then Task when the role allows, then
        // Person. The list therefore holds 3 or 2 fragments.
        val fragmentList = ArrayList<Fragment>()
        // 主页
        fragmentList.add(ARouter.getInstance().build("/MODULE_HOME/MAIN").navigation() as Fragment)
        // 任务
        if (RoleManager.mainUpcomingControl()) {
            // Only one bar is visible at a time; the other is GONE. Both bars get identical sizing
            // and have animation and shifting disabled.
            bottomNavigation.visibility = View.VISIBLE
            bottomNavigation_manager.visibility = View.GONE
            bottomNavigation.setIconSize(22f)
            bottomNavigation.setTextSize(11f)
            bottomNavigation.enableAnimation(false)
            bottomNavigation.enableShiftingMode(false)
            bottomNavigation.enableItemShiftingMode(false)
            fragmentList.add(ARouter.getInstance().build("/MODULE_TASK/UPCOMING").navigation() as Fragment)
        } else {
            bottomNavigation.visibility = View.GONE
            bottomNavigation_manager.visibility = View.VISIBLE
            bottomNavigation_manager.setIconSize(22f)
            bottomNavigation_manager.setTextSize(11f)
            bottomNavigation_manager.enableAnimation(false)
            bottomNavigation_manager.enableShiftingMode(false)
            bottomNavigation_manager.enableItemShiftingMode(false)
        }
        // 个人
        fragmentList.add(ARouter.getInstance().build("/MODULE_PERSON/MAIN").navigation() as Fragment)
        val pagerAdapter = MainTabPagerAdapter(supportFragmentManager, fragmentList)
        // Setting the limit to the tab count keeps every tab fragment alive while switching. For
        // example, with 3 tabs the limit is 3.
        vp_main.offscreenPageLimit = fragmentList.size
        vp_main.adapter = pagerAdapter
        vp_main.setScanScroll(false)
        if (RoleManager.mainUpcomingControl()) {
            // Binds the visible bar so its item taps and the pager's current page stay in sync.
            bottomNavigation.setupWithViewPager(vp_main)
            bottomNavigation.bottomNavigationItemViews.forEach {
                // Returning true consumes the long press, so the item's default long-click
                // handling never runs.
                it.setOnLongClickListener { true }
            }
        }else{
            bottomNavigation_manager.setupWithViewPager(vp_main)
            bottomNavigation_manager.bottomNavigationItemViews.forEach {
                it.setOnLongClickListener { true }
            }

        }

        initListener()
    }

    // These calls run on each initView. The version observer is tied to this activity's lifecycle
    // and hands every emitted version to AppUpdateManager.
    private fun initListener() {
        vm.refreshLoginToken()
        vm.checkPermissionX(this)
        vm.getAppUpdateInfo()
        vm.startTimeEveryMinutes()
        vm.mAppVersion.observe(this, Observer {
            AppUpdateManager.appUpdate(this, it)
        })
    }


    private fun showSelectIndex(index: Int) {
        vp_main.currentItem = index
    }

    override fun onDestroy() {
        // Stops the timer started by startTimeEveryMinutes before the activity is torn down.
        vm.stopTime()
        super.onDestroy()
    }
}
