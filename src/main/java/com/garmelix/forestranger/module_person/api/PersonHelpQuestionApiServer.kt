/*
 * Declares Retrofit calls for the common-question screens: one fetches the question categories,
 * and one fetches a page of questions. The filter and paging keys for that page come in a query
 * map. Both calls send the caller's Authorization header.
 */
package com.garmelix.forestranger.module_person.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_person.bean.PersonHelpQuestion
import com.garmelix.forestranger.module_person.bean.PersonQuestionType

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

/**
 * 常见问题接口
 */
interface PersonHelpQuestionApiServer {

    /**
     * The list inside the response is nullable, so callers must handle missing data as well as an
     * empty list.
     */
    @GET("/api-ps/app/problem/type")
    suspend fun queryAllClassification(
        @Header("Authorization") authorization: String,
    ): ApiResponse<List<PersonQuestionType>?>

    /**
     * 常见问题列表
     */
    @GET("/api-ps/app/problem")
    suspend fun queryCommonProblem(
        @Header("Authorization") authorization: String,
        @QueryMap body: HashMap<String, Any>
    ): ApiResponse<PageRecord<PersonHelpQuestion>>


}
