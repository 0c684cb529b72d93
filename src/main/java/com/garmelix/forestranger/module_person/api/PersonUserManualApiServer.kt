/*
 * Declares one Retrofit call that fetches a page of user-manual entries. Each query-map entry is
 * sent as a query parameter, along with the caller's Authorization header.
 */
package com.garmelix.forestranger.module_person.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_person.bean.PersonUserManual

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface PersonUserManualApiServer {
    /**
     * 用户手册
     */
    @GET("/api-ps/app/psUserManual")
    suspend fun queryByCondition(
        @Header("Authorization") authorization: String,
        @QueryMap body: HashMap<String, Any>
    ): ApiResponse<PageRecord<PersonUserManual>>



}
