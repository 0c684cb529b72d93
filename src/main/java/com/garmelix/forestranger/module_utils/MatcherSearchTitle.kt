package com.garmelix.forestranger.module_utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * The text with every occurrence of the search key (ignoring case) drawn in the given colour; a
 * null text gives "", an empty key leaves the text plain.
 */
fun matcherSearchTitle(color: Int, text: String?, key: String?): CharSequence {
    val s = SpannableString(text ?: "")
    if (key.isNullOrEmpty()) return s
    var i = s.indexOf(key, ignoreCase = true)
    while (i >= 0) {
        s.setSpan(ForegroundColorSpan(color), i, i + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        i = s.indexOf(key, i + key.length, ignoreCase = true)
    }
    return s
}
