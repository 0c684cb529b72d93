package com.garmelix.forestranger.module_utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * The text with every occurrence of the search key (ignoring case) drawn in the given colour; the
 * plain text when there is no key. A null text gives "".
 */
fun matcherSearchTitle(color: Int, text: String?, key: String?): CharSequence {
    val source = text ?: ""
    if (key.isNullOrEmpty()) return source
    val span = SpannableString(source)
    var start = source.indexOf(key, ignoreCase = true)
    while (start >= 0) {
        span.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = source.indexOf(key, start + key.length, ignoreCase = true)
    }
    return span
}
