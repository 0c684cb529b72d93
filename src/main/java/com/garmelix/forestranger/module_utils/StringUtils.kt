package com.garmelix.forestranger.module_utils

import androidx.annotation.StringRes
import com.garmelix.forestranger.module_base.base.BaseApplication

/**
 * Text checks, and strings of the app's resources for code that has no Context at hand.
 */
object StringUtils {

    /** Null or no characters. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    @JvmStatic
    fun getString(@StringRes id: Int): String = BaseApplication.instance.getString(id)
}
