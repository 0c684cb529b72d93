package com.garmelix.forestranger.module_base.utils

import android.content.Context

/**
 * Server HTML fragments (articles, notices) as a whole page sized for the phone: device width,
 * images and tables no wider than the screen, long words wrapped.
 */
object H5LoadUtil {

    @JvmStatic
    fun getProcessedContent(context: Context, content: String?): String =
        "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;padding:8px;word-wrap:break-word;color:#333333;font-size:16px;line-height:1.6}" +
            "img,video,table{max-width:100%!important;height:auto!important}</style></head><body>" +
            (content ?: "") + "</body></html>"
}
