/*
 * Sets up a Tencent X5 WebView and bridges its pages to native code. initWebView stores the view
 * in the shared webView field, applies settings and registers MJavascriptInterface as "mjs". The
 * script from addImageClickListener and the page's resize calls both reach native code through
 * that name. Title and progress events are forwarded only to a MyWebView that has a listener set.
 * destroyWebView tears down the stored view and clears the field.
 */
package com.garmelix.forestranger.module_base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.view.MyWebView
import com.garmelix.forestranger.module_utils.DensityUtil
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * <p>文件描述：腾讯x5内核Webview初始化<p>
 */
object X5WebViewUtil {
    /**
     * Each initWebView call replaces this view. resize and destroyWebView act on whatever view is
     * held at that moment, not on the view their interface belongs to.
     */
    var webView: WebView? = null
    fun initWebView(context: Activity, mWebView: WebView) {
        webView = mWebView
        // Undoes the pauseTimers call in destroyWebView, which is not limited to one view, so a
        // page loaded after a destroy can run its timers again.
        mWebView.resumeTimers()
        val webSettings = mWebView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // compatibility mode: passive mixed content such as images loads, active content such as scripts is blocked
            webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.databasePath = context.applicationContext.getDir("db", Context.MODE_PRIVATE).path
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        //设置自适应屏幕，两者合用
        webSettings.useWideViewPort = true //将图片调整到适合WebView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.allowFileAccess = true
        webSettings.setSupportZoom(false)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Runs before "mjs" is added, so only the three names in dealJavascriptLeak are
            // removed and the app's own bridge stays.
            dealJavascriptLeak(mWebView)
        }
        mWebView.addJavascriptInterface(MJavascriptInterface(context), "mjs")
        mWebView.webViewClient = webViewClient
        // Both callbacks use the captured mWebView, not their view argument. They do nothing for a
        // plain WebView or for a MyWebView without a listener.
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                if (mWebView is MyWebView && mWebView.webChromeClientListener != null) {
                    mWebView.webChromeClientListener?.onReceivedTitle(title)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (mWebView is MyWebView && mWebView.webChromeClientListener != null) {
                    mWebView.webChromeClientListener?.onProgressChanged(newProgress)
                }
            }
        }
    }

    /**
     * Each override only calls super, so URL loading and page events keep the X5 defaults. This
     * one instance is shared by every view passed to initWebView.
     */
    var webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
            return super.shouldOverrideUrlLoading(webView, s)
        }

        override fun onPageFinished(webView: WebView?, s: String?) {
            super.onPageFinished(webView, s)
        }
    }

    fun dealJavascriptLeak(mWebView: WebView?) {
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_")
        }
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("accessibility")
        }
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("accessibilityTraversal")
        }
    }

    /**
     * 添加对图片的点击事件
     *
     */
    fun addImageClickListener(webView: WebView?) {
        if (webView != null) { //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
            // The click handler calls window.mjs, so this needs a view set up by initWebView. Only
            // images already in the DOM when the script runs get a handler, so call it once the
            // page has loaded.
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "var length = objs.length; " +
                    "var urls = new Array();" +
                    "for(var i=0; i < length; i++){ urls[i] = objs[i].src;}" +
                    "for(var i=0; i < length; i++)  " +
                    "{" +
                    "(function(k){ objs[k].onclick=function() " +
                    "{" +
                    "window.mjs.openImage(k, urls); " +
                    "} })(i);" +
                    "}" +
                    "})()")
        }
    }

    class MJavascriptInterface(private val context: Activity) {
        /**
         * Pixel height last applied; it is 0 until the first resize.
         */
        private var mWebViewHeight = 0
        @JavascriptInterface
        fun resize(height: Float) {
            // Bridge calls arrive off the UI thread, so the layout change is posted to it.
            context.runOnUiThread {
                val webViewHeight = DensityUtil.dip2px(context, height)
                // Applies only if the pixel height is positive, differs from the last one applied
                // and a view is stored. For example, two calls with the same height lay the view
                // out once.
                if (webViewHeight != mWebViewHeight && webViewHeight > 0 && webView != null) {
                    Logger.e("test web web resize : ${webView?.contentHeight}>${webView?.scale}>${webView?.height}")
                    webView?.layoutParams!!.height = webViewHeight
                    webView?.requestLayout()
                    mWebViewHeight = webViewHeight
                }
            }
        }

        @JavascriptInterface
        fun openImage(index: Int, array: Array<String>) {
            val selectList = ArrayList<LocalMedia>()
            for (str in array) {
                Log.i(TAG, "openImage: $str")
                val media = LocalMedia()
                media.path = str
                media.mimeType = "image/jpeg"
                selectList.add(media)
            }
            if (selectList.size > 0) {
                PictureSelector.create(context)
                    .themeStyle(R.style.picture_WeChat_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(index, selectList)
            }
        }

        companion object {
            private const val TAG = "SIMON"
        }

    }

    /**
     * Does nothing when no view is stored. Loading about:blank drops the current page before
     * memory is freed, and clearing the field makes later resize calls skip their work.
     */
    fun destroyWebView() {
        if (webView != null) {
            webView?.clearHistory()
            webView?.clearCache(true)
            webView?.loadUrl("about:blank")
            webView?.freeMemory()
            webView?.pauseTimers()
            webView = null
        }
    }
}
