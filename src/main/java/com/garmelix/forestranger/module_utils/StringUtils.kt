package com.garmelix.forestranger.module_utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * Null-safe emptiness checks and string resources of the app, for Kotlin and Java callers.
 */
object StringUtils {
    @JvmStatic
    fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: String?): Boolean = !s.isNullOrEmpty()

    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
