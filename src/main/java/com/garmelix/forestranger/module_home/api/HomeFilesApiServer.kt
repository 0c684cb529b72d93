/*
 * Retrofit service for policy documents: a paged list filtered by a query map and one document
 * fetched by id, both sent with the caller's Authorization header.
 */
package com.garmelix.forestranger.module_home.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_home.bean.HomeFileBean
import com.garmelix.forestranger.module_http.ApiResponse

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HomeFilesApiServer {

    @GET("/api-ps/app/psLyPolicy/getPage")
    suspend fun queryPolicyList(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any>
    ): ApiResponse<PageRecord<HomeFileBean>>

    /**
     * Returns the same HomeFileBean type as the entries of the paged list.
     */
    @GET("/api-ps/app/psLyPolicy/{id}")
    suspend fun queryPolicyDetail(
        @Header("Authorization") header: String, @Path("id") id: String
    ): ApiResponse<HomeFileBean>
}
