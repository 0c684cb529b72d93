/*
 * Holds one WebChromeClientListener behind a getter and setter; this class never calls it itself,
 * so title and progress reach the listener only through code that reads the getter.
 */
package com.garmelix.forestranger.module_base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView that hands the page title and loading progress to a listener (see X5WebViewUtil).
 */
public class MyWebView extends WebView {

    private WebChromeClientListener webChromeClientListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebChromeClientListener getWebChromeClientListener() {
        return webChromeClientListener;
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setWebChromeClientListener(WebChromeClientListener webChromeClientListener) {
        this.webChromeClientListener = webChromeClientListener;
    }

    public interface WebChromeClientListener {
        void onReceivedTitle(String title);

        void onProgressChanged(int progress);
    }
}
