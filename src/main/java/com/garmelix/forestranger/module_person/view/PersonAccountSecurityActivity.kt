/*
 * Shows the account security screen with two entries, each opening a screen in the login module
 * through ARouter. Each route carries a FromTag string extra, and taps go through clickNoRepeat.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.view.clickNoRepeat
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.arouter.ARouterUtils
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_person.R
import kotlinx.android.synthetic.main.person_activity_account_security.*

/**
 * 功能描述：账号安全界面
 */
@Route(path = "/MODULE_PERSON/ACCOUNT_SECURITY")
class PersonAccountSecurityActivity : BaseActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.person_activity_account_security


    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.title = getString(R.string.person_account_security_title)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvChangePhone.clickNoRepeat {
            // Changing the phone number reuses the forget-password route, and the "bindPhone" tag
            // is the only thing marking this entry as a phone change.
            ARouterUtils.build(this, "/MODULE_LOGIN/FORGET_PASSWORD").withString("FromTag","bindPhone").navigation()
        }


        tvChangePassword.clickNoRepeat {
            // The "accountSecurity" tag names this screen as the origin of the password change.
            ARouterUtils.build(this, "/MODULE_LOGIN/CHANGE_PASSWORD").withString("FromTag","accountSecurity").navigation()
        }

    }
}
