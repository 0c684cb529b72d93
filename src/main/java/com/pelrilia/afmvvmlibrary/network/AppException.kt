package com.pelrilia.afmvvmlibrary.network

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * A failed request: [errCode] is the server's code ("" when it sent none), [errorMsg] is text for
 * the user and [errorLog] the technical detail.
 */
class AppException(errCode: String?, val errorMsg: String, val errorLog: String? = null) : Exception(errorMsg) {
    val errCode: String = errCode ?: ""
}

/** Maps an error thrown while requesting to an [AppException] with a message for the user. */
internal fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is HttpException -> AppException(code().toString(), "网络请求失败(${code()})，请稍后重试", toString())
    is JsonParseException, is JSONException, is MalformedJsonException -> AppException("-1", "数据解析错误", toString())
    is SocketTimeoutException -> AppException("-1", "网络连接超时，请稍后重试", toString())
    is UnknownHostException, is ConnectException -> AppException("-1", "网络连接失败，请检查网络", toString())
    is IOException -> AppException("-1", "网络异常，请稍后重试", toString())
    else -> AppException("-1", "未知错误", toString())
}
