package com.garmelix.forestranger.module_patrol.api

import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_patrol.data.PatrolInfoBean
import com.garmelix.forestranger.module_patrol.data.PatrolInfoDetailbean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

/***********************************************************
// project: ForestRanger/com.garmelix.forestranger.module_patrol.api
// description：	巡护信息Api接口
 **********************************************************/
interface PatrolInfoApiServer {
    /**
     * 获取巡护信息列表
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-patrol/app/patrol/getPatrolInfoList")
    suspend fun getPatrolInfoList(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<RecordsBean<PatrolInfoBean>>

    /**
     * 获取巡护信息详情
     * @param authorization String
     * @param id String
     */
    @GET("/api-patrol/app/patrol/getPatrolInfoDetail/{id}")
    suspend fun getPatrolInfoDetail(@Header("Authorization") authorization:String, @Path("id") id: String): ApiResponse<PatrolInfoDetailbean>

}
