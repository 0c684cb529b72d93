/*
 * Shows one help question. The title goes into a text view, and the HTML body is rendered in a web
 * view inside a data-binding web activity base. The question arrives as the dateBean field, which
 * the ARouter injector sets from the launching intent.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.TextView
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseDbWebActivity
import com.garmelix.forestranger.module_base.utils.H5LoadUtil
import com.garmelix.forestranger.module_base.view.NoScrollWebView
import com.garmelix.forestranger.module_person.R
import com.garmelix.forestranger.module_person.bean.PersonHelpQuestion
import com.garmelix.forestranger.module_person.databinding.PersonActivityHelpQuestionDetailBinding

/**
 * 问题详情
 */
@Route(path = "/MODULE_PERSON/QUESTION_DETAIL")
class PersonHelpQuestionDetailActivity :BaseDbWebActivity<BaseViewModel, PersonActivityHelpQuestionDetailBinding>(){

    override fun layoutId(): Int = R.layout.person_activity_help_question_detail

    @JvmField
        var dateBean: PersonHelpQuestion? = null

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.person_question_detail))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A null dateBean leaves the title text null, so the view shows nothing.
        findViewById<TextView>(R.id.tvTitle).text = dateBean?.title

        // The body comes from problemDesc after H5LoadUtil processes it. It is loaded as UTF-8
        // HTML with no base URL and no history URL.
        findViewById<NoScrollWebView>(R.id.x5WebView).loadDataWithBaseURL(null, H5LoadUtil.getProcessedContent(this@PersonHelpQuestionDetailActivity, dateBean?.problemDesc), "text/html", "UTF-8", null)
    }
}
