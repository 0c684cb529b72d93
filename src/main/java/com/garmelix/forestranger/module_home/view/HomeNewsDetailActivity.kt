/*
 * Shows one news item from the HomeNews passed in dateBean without querying for it. The title and
 * release time go straight into text views. The HTML content is processed by
 * H5LoadUtil.getProcessedContent, then loaded into x5WebView as a "text/html" page in UTF-8.
 */
package com.garmelix.forestranger.module_home.view

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.base.BaseDbWebActivity
import com.garmelix.forestranger.module_base.utils.H5LoadUtil
import com.garmelix.forestranger.module_base.view.BoldTextView
import com.garmelix.forestranger.module_base.view.NoScrollWebView
import com.garmelix.forestranger.module_home.R
import com.garmelix.forestranger.module_home.bean.HomeNews
import com.garmelix.forestranger.module_home.databinding.HomeActivityNewsDetailBinding
import com.garmelix.forestranger.module_home.viewmodel.HomeNewsViewModel

@Route(path = "/MODULE_HOME/NEWS_DETAIL")
class HomeNewsDetailActivity : BaseDbWebActivity<HomeNewsViewModel, HomeActivityNewsDetailBinding>() {

    private val vm by lazy {
        ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory(application)).get(HomeNewsViewModel::class.java)
    }

    // Set by HomeNewsDetailActivity$$ARouter$$Autowired
    @JvmField
    var dateBean: HomeNews? = null

    override fun layoutId(): Int = R.layout.home_activity_news_detail
    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.setTitle(getString(R.string.home_news_detail))
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing dateBean leaves the title, time and content all null.
        findViewById<BoldTextView>(R.id.tvTitle).text = dateBean?.title
        findViewById<TextView>(R.id.tvTime).text = dateBean?.releaseTime
        // The base URL and history URL are both null, so the page is loaded with no site of its
        // own to resolve relative links against.
        findViewById<NoScrollWebView>(R.id.x5WebView).loadDataWithBaseURL(null,H5LoadUtil.getProcessedContent(this,dateBean?.content),"text/html", "UTF-8", null)
    }

}
