/*
 * Declares Retrofit downloads whose bodies are streamed rather than buffered in memory. One
 * downloads from any given URL, and the other from a fixed policy-document path with query
 * parameters.
 */
package com.garmelix.forestranger.module_http.download

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {

  @Streaming
  @GET
  fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>


  @Streaming
  @GET("/api-operation/operation/download/policy-document")
  fun download( @QueryMap body:  Map<String, String?>): Observable<ResponseBody>
}
