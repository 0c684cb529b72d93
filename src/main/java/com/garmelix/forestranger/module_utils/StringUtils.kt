package com.garmelix.forestranger.module_utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * Null-safe emptiness checks and string resources read without a Context at hand.
 */
object StringUtils {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    /** The string resource in the app's language. */
    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
