/*
 * Declares patrol-task lookups that take no Authorization header: a list query driven by the
 * caller's map and a detail fetch keyed by task id and forestkeeper id.
 */
package com.garmelix.forestranger.module_task.api

import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_task.bean.TaskIndex
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface TaskIndexApiServer {

    /**
     * The map values become query parameters, and the response is a plain List rather than a paged
     * record.
     */
    @GET("/andriod/app-task/patrolTaskById")
    suspend fun getPatrolTaskList(@QueryMap body: HashMap<String,Any>): ApiResponse<List<TaskIndex>>

    //巡护详情
    @GET("/andriod/app-task/patrolTaskDetail/{id}/{forestkeeperId}")
    suspend fun queryPatrolRecordDetailApi(@Path("id") id:Long,@Path("forestkeeperId") forestkeeperId:Long): ApiResponse<TaskIndex>


}
