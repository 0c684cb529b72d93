/*
 * Shows the help center screen. It puts the localized help-center title on the title bar and then
 * gives two text views click handlers. Each handler opens a different person-module route through
 * ARouter, with this activity passed as the context.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.TextView
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_person.R

/**
 * 帮助中心
 */
@Route(path = "/MODULE_PERSON/HELP_CENTER")
class PersonHelpCenterActivity : BaseActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.person_activity_help_center

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.person_help_center))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Listeners are attached only after the base initView has run, and they are attached once
        // per activity instance.
        initListener()
    }

    private fun initListener() {
        // clickNoRepeat wraps the handler; the user-manual row opens the "/MODULE_PERSON/QUESTION"
        // route.
        findViewById<TextView>(R.id.tvUserManual).clickNoRepeat{
            ARouterUtils.build(this@PersonHelpCenterActivity, "/MODULE_PERSON/QUESTION").navigation()
        }

        // The privacy row opens the "/MODULE_PERSON/USER_MANUAL" route, not the privacy-clause
        // route.
        findViewById<TextView>(R.id.tvPrivacy).clickNoRepeat{
            ARouterUtils.build(this@PersonHelpCenterActivity, "/MODULE_PERSON/USER_MANUAL").navigation()
        }
    }
}
