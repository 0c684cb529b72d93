package com.garmelix.forestranger.module_utils

import androidx.annotation.StringRes

/**
 * Empty checks for texts, and strings of the app's resources.
 */
object StringUtils {
    @JvmStatic
    fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: String?): Boolean = !s.isNullOrEmpty()

    @JvmStatic
    fun getString(@StringRes id: Int): String = com.blankj.utilcode.util.StringUtils.getString(id)
}
