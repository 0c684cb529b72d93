package com.garmelix.forestranger.module_base.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON to and from objects with a plain Gson.
 */
object GsonUtils {
    private val gson = Gson()

    /** The value of [json] read as [type]; null for a null or empty text. */
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    fun toJson(any: Any?): String = gson.toJson(any)
}
