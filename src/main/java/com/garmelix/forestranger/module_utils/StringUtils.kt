package com.garmelix.forestranger.module_utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * String checks and the app's string resources outside a screen.
 */
object StringUtils {

    /** True for null and "". */
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    /** The string resource, read through the running application. */
    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
