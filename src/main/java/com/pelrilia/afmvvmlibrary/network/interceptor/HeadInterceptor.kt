/*
 * Stamps a fixed set of headers onto each request an OkHttp client sends.
 */
package com.pelrilia.afmvvmlibrary.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds [headers] to every request.
 */
class HeadInterceptor(private val headers: Map<String, String>) : Interceptor {

    /**
     * addHeader appends, so a name the request already has ends up with both values.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().apply { headers.forEach { (name, value) -> addHeader(name, value) } }.build())
}
