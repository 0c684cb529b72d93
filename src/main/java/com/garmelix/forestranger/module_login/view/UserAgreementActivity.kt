/*
 * Shows the user agreement screen, with the title set and the user_agreement string resource
 * rendered as HTML into tvContext.
 */
package com.garmelix.forestranger.module_login.view

import android.text.Html
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_login.R

@Route(path = "/MODULE_LOGIN/USER_AGREEMENT")
class UserAgreementActivity : BaseActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.activity_user_agreement

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.run {
            setTitle(getString(R.string.about_us_user_manual))
        }
        // The text is filled in inside setupTitleBar instead of in a view-setup method. Legacy
        // mode separates block-level HTML elements with blank lines.
        findViewById<TextView>(R.id.tvContext).text =
            Html.fromHtml(resources.getString(R.string.user_agreement), Html.FROM_HTML_MODE_LEGACY)
    }
}
