/*
 * Shows the user agreement. It sets the title bar text, then fills a text view with the
 * user_agreement string resource parsed as HTML. All of this work runs inside setupTitleBar.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Html
import android.widget.TextView
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_person.R

/**
 * 用户协议
 */
@Route(path = "/MODULE_PERSON/USER_AGREEMENT")
class PersonUserAgreementActivity: BaseActivity<BaseViewModel>() {

    override fun layoutId(): Int = R.layout.person_activity_user_agreement

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.about_us_user_manual))
        // FROM_HTML_MODE_LEGACY is the API 24 overload of fromHtml. It turns the resource's HTML
        // tags into styled text spans.
        findViewById<TextView>(R.id.tvContext).text = Html.fromHtml(resources.getString(R.string.user_agreement), Html.FROM_HTML_MODE_LEGACY)
    }
}
