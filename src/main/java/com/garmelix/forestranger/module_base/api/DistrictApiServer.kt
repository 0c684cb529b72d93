/*
 * Retrofit service that fetches the district tree rooted at a code. Unless a caller passes a
 * value, the Authorization header defaults to CacheUtil.getAuthorization(), evaluated again on
 * each call.
 */
package com.garmelix.forestranger.module_base.api

import com.garmelix.forestranger.module_base.bean.DistrictBean
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_utils.CacheUtil
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DistrictApiServer {

    /**
     * 行政区划树：the region with the given code and all regions below it.
     */
    @GET("/api-upms/district/tree/{code}")
    suspend fun getDistrictList(
        @Path("code") code: String,
        @Header("Authorization") authorization: String = CacheUtil.getAuthorization()
    ): ApiResponse<DistrictBean>
}
