package com.garmelix.forestranger.module_utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * [text] with every occurrence of [key] (ignoring case) in [color]; the plain text when there is
 * no key.
 */
fun matcherSearchTitle(color: Int, text: String?, key: String?): CharSequence {
    val s = SpannableString(text ?: "")
    if (key.isNullOrEmpty()) return s
    var from = s.indexOf(key, ignoreCase = true)
    while (from >= 0) {
        s.setSpan(ForegroundColorSpan(color), from, from + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        from = s.indexOf(key, from + key.length, ignoreCase = true)
    }
    return s
}
