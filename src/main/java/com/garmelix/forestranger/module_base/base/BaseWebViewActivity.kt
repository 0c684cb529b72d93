/*
 * Shows either a web page or an HTML string in a screen that ARouter opens at
 * /MODULE_BASE/WEBVIEW. The injector class copies the title and link intent extras into the public
 * fields. setupTitleBar shows the passed title. The web view's chrome callbacks then fill an empty
 * bar with the page's own title and drive a progress bar. Back presses step back through the web
 * history before the screen closes.
 */
package com.garmelix.forestranger.module_base.base

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.hjq.bar.TitleBar
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.utils.X5WebViewUtil
import com.garmelix.forestranger.module_base.view.MyWebView

@Route(path = "/MODULE_BASE/WEBVIEW")
class BaseWebViewActivity : BaseActivity<BaseViewModel>() {

        /**
         * Filled from the "title" extra; null or empty lets onReceivedTitle put the page's title
         * in the bar instead.
         */
        @JvmField
        var title: String? = null

        /**
         * Holds either a URL or raw HTML, told apart by the prefix check in initView; null or
         * empty loads nothing.
         */
        @JvmField
        var link: String? = null


        override fun layoutId(): Int {
                return R.layout.base_activity_webview
        }

        override fun setupTitleBar(titleBarView: TitleBar?) {
                titleBarView?.title = title
        }


        override fun initView(savedInstanceState: Bundle?) {
                super.initView(savedInstanceState)
                X5WebViewUtil.initWebView(this, findViewById<MyWebView>(R.id.x5WebView))
                findViewById<MyWebView>(R.id.x5WebView).setWebChromeClientListener(object : MyWebView.WebChromeClientListener {
                        // The parameter shadows the activity's title field, so the assignment
                        // below uses the page's title, not the passed one.
                        override fun onReceivedTitle(title: String?) {
                                // only use the page title when no title was passed in
                                if (titleBarView?.title.isNullOrEmpty()){
                                        titleBarView?.title = title
                                }
                        }

                        // Example: progress 40 shows the bar filled to 40, 100 hides it, and any
                        // later value below 100 shows it again.
                        override fun onProgressChanged(progress: Int) {
                                findViewById<ProgressBar>(R.id.progressBar).progress = progress
                                findViewById<ProgressBar>(R.id.progressBar).visibility =
                                        if (progress == 100) View.GONE else View.VISIBLE
                        }
                })
                if (!link.isNullOrEmpty()) {
                        // a link starting with "http" is loaded as a URL, anything else as HTML content
                        if (link!!.startsWith("http")) {
                                findViewById<MyWebView>(R.id.x5WebView).loadUrl(link)
                        } else {
                                // With a null base URL, the string itself is rendered as a UTF-8
                                // HTML document.
                                findViewById<MyWebView>(R.id.x5WebView).loadDataWithBaseURL(null, link!!, "text/html", "UTF-8", null
                                )
                        }
                }

        }

        /**
         * If the view lookup yields null, the press is swallowed and the activity stays open.
         */
        override fun onBackPressed() {
                if (findViewById<MyWebView>(R.id.x5WebView) != null) {
                        if (findViewById<MyWebView>(R.id.x5WebView).canGoBack()) findViewById<MyWebView>(R.id.x5WebView).goBack()
                        else finish()
                }
        }


}
