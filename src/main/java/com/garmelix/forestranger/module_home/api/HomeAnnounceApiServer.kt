/*
 * Retrofit service for notices: a banner list, a paged notice list for the user, one notice by id,
 * and a call that marks a notice read. Each call takes its Authorization header value from the
 * caller.
 */
package com.garmelix.forestranger.module_home.api

import com.garmelix.forestranger.module_base.bean.NoticeBean
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_home.bean.HomeBannerBean
import com.garmelix.forestranger.module_http.ApiResponse

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HomeAnnounceApiServer {
    @GET("/api-ps/app/banner")
    suspend fun queryBanner(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any>
    ): ApiResponse<ArrayList<HomeBannerBean>>

    /**
     * Returns a PageRecord of notices, while the detail call returns a single NoticeBean.
     */
    @GET("/api-ps/app/psNoticeInfo/getPageByUser")
    suspend fun queryNotice(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any>
    ): ApiResponse<PageRecord<NoticeBean>>

    /**
     * The id fills the {id} path segment.
     */
    @GET("/api-ps/app/psNoticeInfo/{id}")
    suspend fun queryAnnounceDetail(
        @Header("Authorization") header: String, @Path("id") id: String?
    ): ApiResponse<NoticeBean>

    /**
     * A POST whose parameters travel in the query string through QueryMap rather than in a body.
     */
    @POST("/api-ps/app/psNoticeInfo/readNotice")
    suspend fun replyAnnounce(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>
    ): ApiResponse<Any>
}
