/*
 * Serializes any object to JSON with the shared Gson instance, either as a string or as an OkHttp
 * request body typed application/json in UTF-8.
 */
package com.garmelix.forestranger.module_base.ext

import com.garmelix.forestranger.module_utils.GsonUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

//bean转json
fun Any.toJson(): String {
    return GsonUtil.gson.toJson(this)
}
//bean转json形式的body
fun Any.toJsonRequest(): RequestBody {
    val json = GsonUtil.gson.toJson(this)
    return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
