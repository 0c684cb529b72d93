/*
 * Base activity that sets up an X5 WebView found by R.id.x5WebView, sizes it to its page content
 * and opens tapped page images in a full-screen preview. initView calls initWebView, which
 * configures the settings, registers MJavascriptInterface under the name "mjs" and installs
 * webViewClient. When a page finishes, the client injects two scripts that call back into "mjs":
 * one reports the body height, which resize applies as the WebView's layout height, and one makes
 * each image tap call openImage. onDestroy tears the WebView down and sets the field to null.
 */
package com.garmelix.forestranger.module_base.base

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.databinding.ViewDataBinding

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.utils.GlideEngine
import com.garmelix.forestranger.module_utils.DensityUtil
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

abstract class BaseDbWebActivity<VM : BaseViewModel, VDB : ViewDataBinding> : BaseDbShareActivity<VM, VDB>() {

    /**
     * Null until initWebView finds the view, if the layout lacks it, and again after
     * destroyWebView.
     */
    var mWebView: WebView? = null
    /**
     * Removes these three named JavaScript interfaces from the WebView; initWebView calls it
     * before adding "mjs".
     */
    open fun dealJavascriptLeak(mWebView: WebView?) {
        mWebView?.removeJavascriptInterface("searchBoxJavaBridge_")
        mWebView?.removeJavascriptInterface("accessibility")
        mWebView?.removeJavascriptInterface("accessibilityTraversal")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initWebView()
    }

    /**
     * init WebView
     */
    fun initWebView() {
        mWebView = findViewById<WebView>(R.id.x5WebView)
        // Without an x5WebView in the layout, initWebView stops here and none of the settings or
        // bridges are applied.
        val localWebView = mWebView ?: return
        val webSettings = localWebView.settings
        // Pages are always loaded from the network, never from the WebView cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = 0
        }

        webSettings.javaScriptEnabled = true // JS support

        webSettings.databaseEnabled = true // store support

        // getDir creates the private "db" directory if needed, and its path is used for WebView
        // database storage.
        val dir: String = this.getDir("db", Context.MODE_PRIVATE).path
        webSettings.setDatabasePath(dir)

        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(false)

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dealJavascriptLeak(mWebView)
        }
        // The name "mjs" must match the scripts in onPageFinished and addImageClickListener, which
        // call mjs.resize and window.mjs.openImage.
        mWebView?.addJavascriptInterface(MJavascriptInterface(this, mWebView), "mjs")
        // Refers to the property declared below; property initializers run during construction,
        // before initView, so it is already set here.
        mWebView?.webViewClient = webViewClient
        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView?, title: String?) {
                super.onReceivedTitle(webView, title)
            }

            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
            }
        }
    }

    /**
     * Replaceable by subclasses before initView runs; only onPageFinished adds behaviour, and the
     * other overrides just call super.
     */
    var webViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, p2: Bitmap?) {
            super.onPageStarted(view, url, p2)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            // 按页面内容高度调整 WebView 高度
            webView?.postDelayed({
                webView?.loadUrl("javascript:mjs.resize(document.body.getBoundingClientRect().height)")
            }, 50)
            //解决 WebView图片点击放大
            addImageClickListener(webView)
        }
    }

    /**
     * Bridge object whose annotated methods are called from page JavaScript; it keeps the activity
     * and WebView it was created with.
     */
    class MJavascriptInterface(private val context: Activity, private val webView: WebView?) {

        /**
         * Last pixel height applied to the WebView, starting at 0, so a repeated report of the
         * same height does no relayout.
         */
        private var mWebViewHeight = 0

        @JavascriptInterface
        fun openImage(index: Int, array: Array<String>) {
            val list =
                ArrayList<LocalMedia>()
            for (img in array) {
                val media = LocalMedia()
                media.path = img
                // Every URL is tagged image/jpeg whatever its real format.
                media.mimeType = "image/jpeg"
                list.add(media)
            }
            // A page without images yields an empty list, and no preview is opened.
            if (list.size > 0) {
                PictureSelector.create(context)
                    .themeStyle(R.style.picture_WeChat_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(index, list)
            }
        }

        @JavascriptInterface
        fun resize(height: Float) {
            // Bridge calls arrive off the UI thread, so the layout change is posted to it.
            context.runOnUiThread {
                val dimen: Int = DensityUtil.dip2px(context, height)
                // Skips zero or negative heights and unchanged ones: if two reports both convert
                // to 900, only the first sets layoutParams.height to 900 and requests a layout.
                if (dimen != mWebViewHeight && dimen > 0 && webView != null) {
                    Logger.e("test web web resize : " + webView.contentHeight + ">" + webView.scale + ">" + webView.height)
                    val layoutParams: ViewGroup.LayoutParams = webView.layoutParams
                    layoutParams.height = dimen
                    webView.requestLayout()
                    mWebViewHeight = dimen
                }
            }
        }
    }

    /**
     * 解决 WebView图片点击放大
     */
    fun addImageClickListener(webView: WebView?) {
        //js拦截进行跳转
        webView?.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "var length = objs.length; " +
                "var urls = new Array();" +
                "for(var i=0; i < length; i++){ urls[i] = objs[i].src;}" +
                "for(var i=0; i < length; i++)  " +
                        "{(function(k){ objs[k].onclick=function() {window.mjs.openImage(k, urls); } })(i);}" +
                "})()")
    }

    /**
     * 销毁WebView
     */
    private fun destroyWebView() {
        // Loads a blank page and detaches the view from its parent before destroying it; clearing
        // the field afterwards makes a second call do nothing.
        if (mWebView != null) {
            mWebView?.clearHistory()
            mWebView?.clearCache(true)
            mWebView?.loadUrl("about:blank")
            mWebView?.freeMemory()
            (mWebView?.parent as? ViewGroup)?.removeView(mWebView)
            mWebView?.removeJavascriptInterface("mjs")
            mWebView?.destroy()
            mWebView = null
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed after the superclass's onDestroy.
        super.onDestroy()
        destroyWebView()
    }
}
