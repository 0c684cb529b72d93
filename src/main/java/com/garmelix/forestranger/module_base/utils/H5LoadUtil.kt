package com.garmelix.forestranger.module_base.utils

import android.content.Context

/**
 * Rich text from the server, made into a page that fits the phone: its width is the screen's and
 * pictures and tables shrink to it.
 */
object H5LoadUtil {
    fun getProcessedContent(context: Context, content: String?): String =
        "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
            "<style>body{margin:0;word-wrap:break-word}img,video,table{max-width:100%;height:auto}</style></head>" +
            "<body>${content ?: ""}</body></html>"
}
