/*
 * Puts a drawable in front of text in a TextView by covering a four-character placeholder with an
 * ImageSpan, then appends a space and the text.
 */
package com.garmelix.forestranger.module_base.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView

object SpanUtil {

    fun setDrawableInTxt(
        context: Context?, tv: TextView?, str: String?, drawable: Int,
        gravity: Int = DynamicDrawableSpan.ALIGN_CENTER
    ) {
        // 用 "logo" 这段文字占位，后面替换为图片
        val logoStr = "logo"
        val spannableLogo = SpannableString(logoStr)

        //这里是填充图片
        var drawable = context?.resources?.getDrawable(drawable)

        // ImageSpan draws within the drawable's bounds, so they are set to its intrinsic size.
        drawable?.setBounds(
            0,
            0,
            drawable!!.intrinsicWidth,
            drawable!!.intrinsicHeight
        )
        // Context must be non-null, because this !! needs the drawable from the resource lookup.
        val imageSpan = ImageSpan(drawable!!, gravity)
        // 这里是直接把占位字符串的位置替换为图片的格式
        spannableLogo.setSpan(imageSpan, 0, logoStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Clearing first makes repeated calls replace the content instead of stacking it; a null
        // str appends " null".
        tv?.text = ""
        tv?.append(spannableLogo)
        // 图片后加一个空格再追加文字
        tv?.append(" $str")
    }
}
