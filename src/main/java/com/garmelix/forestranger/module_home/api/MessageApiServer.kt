/*
 * Retrofit service for messages: a paged list filtered by a query map, one message by id, an
 * unread count, and a call that marks messages read. Each call carries the caller's Authorization
 * header.
 */
package com.garmelix.forestranger.module_home.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_home.bean.HomeMessage
import com.garmelix.forestranger.module_http.ApiResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MessageApiServer {

    @GET("/api-daily/app/psMessageInfo/getPage")
    suspend fun queryByCondition(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>
    ): ApiResponse<PageRecord<HomeMessage>>

    /**
     * The id fills the path segment after getDetail.
     */
    @GET("/api-daily/app/psMessageInfo/getDetail/{id}")
    suspend fun queryMessageDetail(
        @Header("Authorization") header: String, @Path("id") id: String?
    ): ApiResponse<HomeMessage>

    /**
     * Sends its parameters as a request body rather than a query map, and the response data is a
     * bare Int.
     */
    @POST("/api-daily/app/psMessageInfo/getReadOrNotNum")
    suspend fun unReadCount(
        @Header("Authorization") header: String, @Body body: HashMap<String, Any>
    ): ApiResponse<Int>

    /**
     * A POST whose parameters go in the query string, with a String as the response data.
     */
    @POST("/api-daily/app/psMessageInfo/settingRead")
    suspend fun updateStatus(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>
    ): ApiResponse<String>
}
