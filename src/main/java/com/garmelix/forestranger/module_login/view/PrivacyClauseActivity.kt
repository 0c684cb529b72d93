/*
 * Shows the privacy policy. It reuses the user-agreement layout and renders the privacy_policy
 * string resource as HTML into tvContext.
 */
package com.garmelix.forestranger.module_login.view

import android.text.Html
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_login.R

@Route(path = "/MODULE_LOGIN/PRIVACY_CLAUSE")
class PrivacyClauseActivity : BaseActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.activity_user_agreement


    /**
     * The content is set inside this hook, so the layout must already be inflated when the base
     * class calls it.
     */
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.about_us_privacy_policy))
        findViewById<TextView>(R.id.tvContext).text =
            Html.fromHtml(resources.getString(R.string.privacy_policy), Html.FROM_HTML_MODE_LEGACY)
    }
}
