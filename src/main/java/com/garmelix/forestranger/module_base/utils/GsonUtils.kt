package com.garmelix.forestranger.module_base.utils

import com.garmelix.forestranger.module_utils.GsonUtil
import java.lang.reflect.Type

/**
 * JSON text to and from objects with the app's shared Gson (GsonUtil.gson).
 */
object GsonUtils {

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = GsonUtil.gson.fromJson(json, type)

    @JvmStatic
    fun toJson(obj: Any?): String = GsonUtil.gson.toJson(obj)
}
