package com.garmelix.forestranger.module_patrol.api

import com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean
import com.garmelix.forestranger.module_base.bean.PersonCountBean
import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_patrol.data.PatrolFenceBean
import com.garmelix.forestranger.module_patrol.data.PatrolStatisticsBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskDetailBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskMultiDetailBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskStartBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.ArrayList
import java.util.HashMap

/***********************************************************
// project: ForestRanger/com.garmelix.forestranger.module_patrol.api
// description：	巡护任务Api接口
 **********************************************************/
interface PatrolTaskApiServer {
    /**
     * 获取任务列表--人发起
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-patrol/app/getTaskListByCreate")
    suspend fun getTaskList(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<RecordsBean<PatrolTaskListBean>>

    /**
     * 获取巡护任务详情
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-patrol/app/getTaskDetail")
    suspend fun getTaskDetail(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<PatrolTaskDetailBean>

    /**
     * 巡护任务-开始任务
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @POST("/api-patrol/app/startTask")
    suspend fun startTask(@Header("Authorization") authorization:String, @Body map: HashMap<String, Any?>): ApiResponse<PatrolTaskStartBean>

    /**
     * 巡护任务-结束任务
     * @param authorization String
     * @param id String
     */
    @GET("/api-patrol/app/terminationTask/{taskId}")
    suspend fun terminationTask(@Header("Authorization") authorization:String, @Path("taskId") id: String): ApiResponse<Any>

    /**
     * 巡护任务-核查上报内容
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @POST("/api-patrol/app/submitTaskFeedback")
    suspend fun submitTaskFeedback(@Header("Authorization") authorization:String, @Body map: HashMap<String, Any?>): ApiResponse<Any>

    /**
     * 文件上传
     * @param authorization String
     * @param bucketName String
     * @param files List<MultipartBody.Part>
     */
    @Multipart
    @POST("/api-global-oss/minio/upload")
    suspend fun uploadFile(@Header("Authorization") authorization:String, @Query("bucketName") bucketName: String, @Part files: List<MultipartBody.Part>): ApiResponse<ArrayList<UploadFileBean>>

    /**
     * 巡护任务-发布任务
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @POST("/api-patrol/app/releaseTask")
    suspend fun releaseTask(@Header("Authorization") authorization:String, @Body map: HashMap<String, Any?>): ApiResponse<Any>

    /**
     * 巡护任务-获取围栏列表
     * @param authorization String
     */
    @GET("/api-patrol/app/patrolFence/list")
    suspend fun getPatrolFenceList(@Header("Authorization") authorization:String): ApiResponse<ArrayList<PatrolFenceBean?>>

    /**
     * 巡护任务-获取多任务详情
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-patrol/app/getMTaskDetailByTaskId")
    suspend fun getTaskMultiDetail(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<PatrolTaskMultiDetailBean>

    /**
     * 巡护任务-获取任务列表--个人执行
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-patrol/app/getTaskListByPerson")
    suspend fun getTaskListByPerson(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<RecordsBean<PatrolTaskListBean>>

    /**
     * 巡护任务-巡护任务数量统计--任务发起人
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-patrol/app/statistics/countForTask")
    suspend fun getCountForTask(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<PatrolTaskCountBean>

    /**
     * 巡护任务-巡护任务数量统计--任务执行人
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-patrol/app/statistics/countTaskForRanger")
    suspend fun getCountForTaskByPerson(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<PatrolTaskCountBean>

    /**
     * 获取用户区域列表
     * @param authorization String
     * @param id String
     */
    @GET("/api-upms/user/zone/{id}")
    suspend fun getUserZoneList(@Header("Authorization") authorization:String, @Path("id") id: String): ApiResponse<ArrayList<UserZoneAreaListBean>>

    /**
     * 人员在线数量统计
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-upms/user/personOnlineInfo")
    suspend fun getPersonCount(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<PersonCountBean>

    /**
     * 巡护任务-巡护统计信息
     * @param authorization String
     * @param map HashMap<String, Any>
     */
    @GET("/api-patrol/app/statistics/countForYear")
    suspend fun getStatistics(@Header("Authorization") authorization:String, @QueryMap map: HashMap<String, Any?>): ApiResponse<PatrolStatisticsBean>

    /**
     * 巡护任务-单任务详情
     * @param authorization String
     * @param id String
     */
    @GET("/api-patrol/app/patrol/getPatrolInfoDetail/{id}")
    suspend fun getRecordDetail(@Header("Authorization") authorization:String, @Path("id") id: String): ApiResponse<PatrolTaskDetailBean>

}
