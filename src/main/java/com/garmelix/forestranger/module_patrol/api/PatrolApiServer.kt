package com.garmelix.forestranger.module_patrol.api

import com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData
import com.garmelix.forestranger.module_dao.room.bean.TaskReportData
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

/***********************************************************
// project: ForestRanger/com.garmelix.forestranger.module_patrol.api
// description：	巡护-作业Api接口
 **********************************************************/
interface PatrolApiServer {

    /**
     * 根据巡护日期和巡护人查询巡护列表
     * @param body HashMap<String, Any>
     * @return ApiResponse<List<PatrolTaskInfoData>>
     */
    @GET("/andriod/app-task/patrolTaskById")
    suspend fun getPatrolTaskList(@QueryMap body: HashMap<String, String>): ApiResponse<List<PatrolTaskInfoData>>

    /**
     * 根据任务id查询巡护详情
     * @param id Long
     * @param forestkeeperId String
     * @return ApiResponse<PatrolTaskInfoData>
     */
    @GET("/andriod/app-task/patrolTaskDetail/{id}/{forestkeeperId}")
    suspend fun queryPatrolRecordDetailApi(@Path("id") id: Long, @Path("forestkeeperId") forestkeeperId: String): ApiResponse<PatrolTaskInfoData>

    /**
     * 开始某一条任务接口
     * @param body HashMap<String, String>
     * @return ApiResponse<Any>
     */
    @POST("/andriod/app-task/executeTask")
    suspend fun starPatrolApi(@Body body: HashMap<String, String>): ApiResponse<Any>


    /**
     * 巡护上传记录
     * @param body PatrolTrackInfoData
     * @return ApiResponse<Any>
     */
    @POST("/andriod/app-patrol-track/add")
    suspend fun uploadPatrolTrackApi(@Body body: PatrolTrackInfoData): ApiResponse<Any>

    /**
     * 结束某一条任务接口
     * @param body HashMap<String, String>
     * @return ApiResponse<Any>
     */
    @POST("/andriod/app-task/finishTask")
    suspend fun endPatrolApi(@Body body: HashMap<String, String>): ApiResponse<Any>

    /**
     * 开始日常巡护任务接口
     * @param body HashMap<String, String>
     * @return ApiResponse<Any>
     */
    @POST("/andriod/app-task/startNormalTask")
    suspend fun starPatrolApiForDaily(@Body body: HashMap<String, String>): ApiResponse<Any>


    /**
     * 任务核查上报接口
     * @param body TaskReportData
     * @return ApiResponse<Any>
     */
    @POST("/firecommand/task_feedback/addTaskFeedback")
    suspend fun uploadReportDataApi(@Body body: TaskReportData): ApiResponse<Any>


    /**
     * 任务核查上报文件上传接口
     * @param params RequestBody
     * @param filePaths List<MultipartBody.Part>
     * @return ApiResponse<String>
     */
    @Multipart
    @POST("/firecommand/media-upload/uploadFile")
    suspend fun uploadReportFileApi(@Part("params") params: RequestBody, @Part filePaths: List<MultipartBody.Part>): ApiResponse<String>



}
