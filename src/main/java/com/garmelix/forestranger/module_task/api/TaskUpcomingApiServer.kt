/*
 * Declares two authorized list queries that both return RecordsBean pages: patrol tasks from the
 * patrol service and exceptions from the event service.
 */
package com.garmelix.forestranger.module_task.api

import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_task.bean.ExceptionBean
import com.garmelix.forestranger.module_task.bean.PatrolTaskBean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import java.util.HashMap

interface TaskUpcomingApiServer {
    /**
     * Query values are typed Any?, but Retrofit throws IllegalArgumentException when any map value
     * is null, so unset filters must be removed rather than set to null.
     */
    @GET("/api-patrol/app/getTaskListByPerson")
    suspend fun getTaskListByPerson(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<RecordsBean<PatrolTaskBean>>

    /**
     * Follows the same paging shape as getTaskListByPerson, but under the api-event prefix and
     * with ExceptionBean records.
     */
    @GET("/api-event/app/getExceptionListByUser")
    suspend fun getExceptionList(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<RecordsBean<ExceptionBean>>
}
