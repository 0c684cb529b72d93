package com.garmelix.forestranger.module_utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

/**
 * [text] with every occurrence of [key] (ignoring case) drawn in [color]; plain text when either is
 * empty.
 */
fun matcherSearchTitle(color: Int, text: String?, key: String?): CharSequence {
    val s = SpannableString(text ?: "")
    if (text.isNullOrEmpty() || key.isNullOrEmpty()) return s
    val m = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE).matcher(s)
    while (m.find()) s.setSpan(ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return s
}
