package com.pelrilia.afmvvmlibrary.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks the responses to GET requests as cacheable for a minute, so that a Cache on the client may
 * serve them again.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (chain.request().method != "GET") return response
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, max-age=60").build()
    }
}
