/*
 * Collects the authenticated calls for the event reporting flow. They cover zone lookup, event
 * types, zone counts and monthly statistics, paged and unhandled lists, details, reporting,
 * handling, and marking events as misreports, repeats or public. They also cover cancel and
 * delete, multipart upload to a named bucket, and task release. Every method takes the
 * Authorization value as an explicit header argument, so the caller passes the token on each call.
 * Each call is a suspend function whose result arrives wrapped in ApiResponse. uploadFile sends
 * bucketName as a query parameter next to the file parts and returns a list of UploadFileBean.
 */
package com.garmelix.forestranger.module_report.api

import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_base.bean.ReportCountBean
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.data.ReportDetailBean
import com.garmelix.forestranger.module_report.data.ReportEventTypeBean
import com.garmelix.forestranger.module_report.data.ReportStatisticsListBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReportEventApiServer {
    /**
     * * 行踪上报 获取登录用户区域
     */
    @GET("/api-upms/user/zone/{id}")
    suspend fun getUserZoneList(@Header("Authorization") authorization: String, @Path("id") id: String): ApiResponse<ArrayList<UserZoneAreaListBean>>

    /**
     * * 行踪上报 按区域统计
     */
    @GET("/api-event/app/countExceptionByZone")
    suspend fun getCountExceptionByZone(@Header("Authorization") authorization: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<ReportCountBean>

    /**
     * * 当前用户进行行踪上报上报
     */
    @POST("/api-event/app/reportEvents")
    suspend fun reportEvents(@Header("Authorization") authorization: String, @Body map: HashMap<String, Any>): ApiResponse<Any>

    /**
     * * 获取事件类型
     */
    @GET("/api-event/app/getEventTypeList")
    suspend fun getEventTypeList(@Header("Authorization") authorization: String): ApiResponse<ArrayList<ReportEventTypeBean>>

    /**
     * * minio 上传文件
     */
    @Multipart
    @POST("/api-global-oss/minio/upload")
    suspend fun uploadFile(
        @Header("Authorization") authorization: String,
        @Query("bucketName") bucketName: String,
        @Part files: List<MultipartBody.Part>
    ): ApiResponse<ArrayList<UploadFileBean>>

    /**
     * * 行踪上报 列表
     */
    @GET("/api-event/app/getExceptionList")
    suspend fun getExceptionList(@Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any>): ApiResponse<RecordsBean<ExceptionInfoBean>>

    /**
     * * 火点历史
     */
    @GET("/api-event/app/sameEvent")
    suspend fun fireCheckApi(@Header("Authorization") authorization: String, @QueryMap body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<List<ExceptionInfoBean>>

    /**
     * * 检查行踪上报
     */
    @POST("/api-event/app/handleEvents")
    suspend fun handleEvents(@Header("Authorization") authorization: String, @Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    /**
     * * 检查行踪上报
     */
    @POST("/api-event/app/handleEventsByUser")
    suspend fun handleEventsByUser(@Header("Authorization") authorization: String, @Body map: HashMap<String, Any>): ApiResponse<Any>

    /**
     * * 检查行踪上报 误报
     */
    @POST("/api-event/app/confirmMisreport")
    suspend fun confirmMisreport(@Header("Authorization") authorization: String, @Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    /**
     * * 行踪上报 获取上报详情
     */
    @GET("/api-event/app/getEventDetail/{id}")
    suspend fun getExceptionDetail(@Header("Authorization") authorization: String, @Path("id") id: String): ApiResponse<ReportDetailBean>

    /**
     * * 行踪上报 设为公示
     */
    @POST("/api-event/app/setAsPublicity")
    suspend fun setAsPublicity(@Header("Authorization") authorization: String, @Body map: HashMap<String, Any>): ApiResponse<Any>

    /**
     * * 行踪上报 删除
     */
    @DELETE("/api-event/app/{eventId}")
    suspend fun deleteReportEvent(@Header("Authorization") authorization: String, @Path("eventId") eventId: String): ApiResponse<Any>

    /**
     * * 行踪上报 未处理列表
     */
    @GET("/api-event/app/getNotHandleExceptionList")
    suspend fun getExceptionRepeatList(@Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any>): ApiResponse<RecordsBean<ExceptionInfoBean>>


    /**
     * * 行踪上报 设为重复
     */
    @POST("/api-event/app/setAsRepeat")
    suspend fun setAsRepeat(@Header("Authorization") authorization: String, @Body map: HashMap<String, Any>): ApiResponse<Any>


    /**
     * * 行踪上报 获取统计
     */
    @GET("/api-event/app/countExceptionForMonth")
    suspend fun getExceptionStatisticsForMonth(@Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any>): ApiResponse<ArrayList<ReportStatisticsListBean>>

    /**
     * * 行踪上报 取消上报
     */
    @GET("/api-event/app/cancelEvents/{id}")
    suspend fun cancelReportEvent(@Header("Authorization") authorization: String, @Path("id") id: String): ApiResponse<Any>

    /**
     * * 发布任务
     */
    @POST("/api-patrol/app/releaseTask")
    suspend fun releaseTask(@Header("Authorization") authorization: String, @Body map: HashMap<String, Any>): ApiResponse<Any>


}
