package com.garmelix.forestranger.module_base.utils

import android.content.Context

/**
 * Rich text from the server (an HTML fragment) as a page for a WebView: scaled to the screen width,
 * with images and tables no wider than the screen.
 */
object H5LoadUtil {

    @JvmStatic
    fun getProcessedContent(context: Context?, content: String?): String =
        "<html><head><meta charset=\"UTF-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
            "<style>body{margin:12px;font-size:15px;line-height:1.6;word-wrap:break-word;color:#333333;}" +
            "img,video{max-width:100%;height:auto;}table{max-width:100%;}</style>" +
            "</head><body>" + (content ?: "") + "</body></html>"
}
