package com.garmelix.forestranger.module_utils

import androidx.annotation.StringRes

/**
 * Text checks, and app strings by resource id.
 */
object StringUtils {
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    fun getString(@StringRes id: Int): String = com.blankj.utilcode.util.StringUtils.getString(id)
}
