/*
 * Retrofit service for news: a paged list filtered by a query map and one item by id, both sent
 * with the caller's Authorization header.
 */
package com.garmelix.forestranger.module_home.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_home.bean.HomeFileBean
import com.garmelix.forestranger.module_home.bean.HomeNews
import com.garmelix.forestranger.module_http.ApiResponse

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HomeNewsApiServer {

    @GET("/api-ps/app/lyNews/getPage")
    suspend fun queryNewsList(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>
    ): ApiResponse<PageRecord<HomeNews>>

    /**
     * The detail is parsed as HomeFileBean, the same type the policy detail call returns, and not
     * as HomeNews.
     */
    @GET("/api-ps/app/lyNews/{id}")
    suspend fun queryNewsDetail(
        @Header("Authorization") header: String, @Path("id") id: String
    ): ApiResponse<HomeFileBean>
}
