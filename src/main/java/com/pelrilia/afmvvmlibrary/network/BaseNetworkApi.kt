package com.pelrilia.afmvvmlibrary.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services. Subclasses configure the shared OkHttp client and each Retrofit
 * builder; one Retrofit is kept per base URL.
 */
abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    private val okHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    private val retrofits = HashMap<String, Retrofit>()

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T = synchronized(retrofits) {
        retrofits.getOrPut(baseUrl) {
            setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)).build()
        }
    }.create(serviceClass)
}
