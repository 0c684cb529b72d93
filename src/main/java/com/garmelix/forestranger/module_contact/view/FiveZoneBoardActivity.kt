/*
 * Shows a zone's board as a web page. The zoneCode route extra is read into a field, and the web
 * view is set up through X5WebViewUtil. A progress listener then drives the bar, and finally the
 * page is loaded with the code appended as a query parameter.
 */
package com.garmelix.forestranger.module_contact.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.base.BaseActivity
import com.garmelix.forestranger.module_base.utils.X5WebViewUtil
import com.garmelix.forestranger.module_base.view.MyWebView
import com.garmelix.forestranger.module_contact.R
import com.garmelix.forestranger.module_contact.viewmodel.FiveViewModel

@Route(path = "/MODULE_CONTACT/FIVE_ZONE_BOARD")
class FiveZoneBoardActivity : BaseActivity<FiveViewModel>() {

    /**
     * Meant to be filled from the zoneCode extra by ARouter's Autowired injection, and null until
     * that happens.
     */
    @JvmField
    @Autowired(name = "zoneCode")
    var zoneCode: String? = null

    private val vm by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(
            FiveViewModel::class.java
        )
    }

    override fun setupTitleBar(titleBarView: TitleBar?) {
        titleBarView?.apply {
            setTitle(getString(R.string.five_zone_board))
        }
    }

    override fun layoutId() = R.layout.five_activity_zone_board

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()

        X5WebViewUtil.initWebView(this, findViewById<MyWebView>(R.id.webView))
        // The listener is registered before loadUrl so that progress from the first load reaches
        // the bar.
        findViewById<MyWebView>(R.id.webView).setWebChromeClientListener(object :
            MyWebView.WebChromeClientListener {
            override fun onProgressChanged(progress: Int) {
                findViewById<ProgressBar>(R.id.progressBar).progress = progress
                // The bar is hidden only at exactly 100, so 99 keeps it visible and any later load
                // below 100 shows it again.
                findViewById<ProgressBar>(R.id.progressBar).visibility =
                    if (progress == 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(title: String) {}
        })

        // A null zoneCode is written into the query as the text null, since a Kotlin string
        // template renders null that way.
        findViewById<MyWebView>(R.id.webView)?.loadUrl(Constants.BASE_URL_PORT_H5 + "/gspah/index.html?&zoneCode=$zoneCode")
    }

    private fun initListener() {

    }

}
