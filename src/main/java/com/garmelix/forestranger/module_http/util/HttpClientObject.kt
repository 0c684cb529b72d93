/*
 * Performs a blocking HTTP GET through one OkHttp client, built lazily on first use and then
 * reused, and returns the whole response body as bytes, or null when the status is not successful.
 */
package com.garmelix.forestranger.module_http.util

import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

object HttpClientObject {

    private var okHttpClient: OkHttpClient? = null

    /**
     * 返回byte[]数据
     */
    fun request(url: String): ByteArray? {

        if (okHttpClient == null) {
            val builder = OkHttpClient()
                .newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
            okHttpClient = builder.build()
        }
        val request = Request.Builder().url(url).build()
        val call = okHttpClient?.newCall(request)
        val response = call?.execute()
        // A non-2xx response is closed here so its connection is released before null is returned.
        if (response != null && !response.isSuccessful) {
            response.close()
            return null
        }
        return response?.body?.bytes()
    }
}
