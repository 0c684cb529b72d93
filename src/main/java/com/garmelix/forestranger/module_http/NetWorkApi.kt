/*
 * Configures the OkHttp and Retrofit builders that the base network class uses. Interceptors add
 * headers, caching and logging, and all three timeouts are set to 60 seconds. Replies are parsed
 * with Gson and returned as RxJava 2 types. One lazily created instance is shared through the
 * companion object.
 */
package com.garmelix.forestranger.module_http

import com.pelrilia.afmvvmlibrary.network.BaseNetworkApi
import com.pelrilia.afmvvmlibrary.network.interceptor.CacheInterceptor
import com.pelrilia.afmvvmlibrary.network.interceptor.HeadInterceptor
import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.safframework.http.interceptor.LoggingInterceptor
import com.garmelix.forestranger.module_http.util.RequestHeadersUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetWorkApi : BaseNetworkApi() {

  override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    //自定义打印log格式
    val httpLoggingInterceptor = LoggingInterceptor.Builder().loggable(AppUtils.isAppDebug())
      .request()
      .requestTag("----->Request")
      .response()
      .responseTag("<-----Response").hideVerticalLine()
      .build()
    // The logging interceptor is added last, so it sees each request after the header and cache
    // interceptors have handled it.
    builder.addInterceptor(HeadInterceptor(RequestHeadersUtil.headers))
    //缓存的拦截器
    builder.addInterceptor(CacheInterceptor())
    builder.addInterceptor(httpLoggingInterceptor)
    builder.connectTimeout(60, TimeUnit.SECONDS)
    builder.readTimeout(60, TimeUnit.SECONDS)
    builder.writeTimeout(60, TimeUnit.SECONDS)
    return builder
  }

  override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
    //设置json转换器
    builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
    //设置使用Rxjava
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    return builder
  }

  companion object {
    /**
     * Synchronized lazy creation gives every thread the same instance. The JVM name exposes
     * getInstance to Java callers as instanceOf.
     */
    val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetWorkApi() }

    @JvmName("instanceOf") fun getInstance() = instance
  }
}
