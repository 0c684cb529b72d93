/*
 * Declares Retrofit endpoints for assessment data. Each call is a suspend function that sends an
 * Authorization header and returns its payload inside an ApiResponse. Two list calls take
 * caller-built query maps, and the detail call puts its id into the URL path.
 */
package com.garmelix.forestranger.module_assess.api

import com.garmelix.forestranger.module_assess.bean.AssessAreaDetailBean
import com.garmelix.forestranger.module_assess.bean.AssessAreaInfoBean
import com.garmelix.forestranger.module_assess.bean.AssessLzListBean
import com.garmelix.forestranger.module_http.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The map values are marked JvmSuppressWildcards so the Java signature has no wildcard type, which
 * Retrofit cannot handle in parameter types.
 */
interface AssessApiServer {

    /**
     * 考核小班列表列表
     */
    @GET("/api-assess/app/lzGetZoneScoreList")
    suspend fun getLzGetZoneScoreList(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<AssessLzListBean>>

    /**
     * 考核区域列表
     */
    @GET("/api-assess/app/zoneScoreList")
    suspend fun getZoneScoreList(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<AssessAreaInfoBean>>

    /**
     * 考核区域详情统计
     */
    @GET("/api-assess/app/getDetail/{id}")
    suspend fun getZoneScoreDetail(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?,
    ): ApiResponse<AssessAreaDetailBean>

}
