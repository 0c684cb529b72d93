/*
 * Home statistics screen with three image buttons, each opening a statistics screen in another
 * module through ARouterUtils. The patrol and report routes also pass the current user id from
 * ForestRanger.userId.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_home.R

/**
 * ARouter registers the screen under this path, so other modules can open it by path without
 * referring to the class.
 */
@Route(path = "/MODULE_HOME/HOME_STATISTICS")
class HomeStatisticsActivity : BaseActivity<BaseViewModel>() {

    override fun layoutId(): Int {
        return R.layout.home_activity_statistics
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.home_statistics)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initListener()
    }

    private fun initListener() {
        // clickNoRepeat wraps each handler, so rapid repeated taps should not open the same target
        // screen more than once.
        findViewById<QMUIRadiusImageView>(R.id.imgSignin).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_SIGN/SIGN_STATISTICS").navigation()
        }
        findViewById<QMUIRadiusImageView>(R.id.imgPatrol).clickNoRepeat {
            // Besides the user id, the patrol route passes two fixed integers, patrolType 1 and
            // statisticsType 2, which the target screen reads as extras.
            ARouterUtils.build(this, "/MODULE_PATROL/PATROL_STATISTICS")
                .withInt("patrolType", 1)
                .withInt("statisticsType", 2)
                .withString("personId", ForestRanger.userId)
                .navigation()
        }
        findViewById<QMUIRadiusImageView>(R.id.imgReport).clickNoRepeat {
            ARouterUtils.build(this, "/MODULE_REPORT/REPORT_STATISTICS")
                .withString("personId", ForestRanger.userId)
                .navigation()
        }
    }

}
