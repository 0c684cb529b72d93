/*
 * Shows the privacy policy. It sets the title bar text, then fills a text view with the
 * privacy_policy string resource parsed as HTML. All of this work runs inside setupTitleBar.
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
 * 隐私政策
 */
@Route(path = "/MODULE_PERSON/PRIVACY_CLAUSE")
class PersonPrivacyClauseActivity : BaseActivity<BaseViewModel>(){

    override fun layoutId(): Int = R.layout.person_activity_privacy_clause

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.about_us_privacy_policy))
        // FROM_HTML_MODE_LEGACY is the API 24 overload of fromHtml. It turns the resource's HTML
        // tags into styled text spans.
        findViewById<TextView>(R.id.tvContext).text = Html.fromHtml(resources.getString(R.string.privacy_policy), Html.FROM_HTML_MODE_LEGACY)
    }
}
