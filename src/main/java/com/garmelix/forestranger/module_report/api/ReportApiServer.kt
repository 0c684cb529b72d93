/*
 * Declares the Retrofit calls for reporting fires and incidents to the firecommand backend. They
 * cover finding unfinished fires near a position, reading incident types from a dictionary,
 * posting incident and fire reports, and uploading media as multipart parts. Each method is a
 * suspend function, so callers run it from a coroutine and receive the server envelope as an
 * ApiResponse holding the typed payload.
 */
package com.garmelix.forestranger.module_report.api

import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_report.data.FireHasResultData
import com.garmelix.forestranger.module_report.data.ReportFireInfoData
import com.garmelix.forestranger.module_report.data.ReportIncidentTypeData
import com.garmelix.forestranger.module_report.data.ReportInfoData
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. fireCheckApi sends every map entry as its own query
 * parameter.
 */
interface ReportApiServer {
    /**
     * 火点历史
     */
    @GET("/firecommand/fire-query/queryNotFinishFireByLongitudeAndLatitude")
    suspend fun fireCheckApi(@QueryMap body: HashMap<String, String>): ApiResponse<List<FireHasResultData>>

    /**
     * 事故类型
     */
    @GET("/firecommand/dict-data/selectByDictType/{dictType}")
    suspend fun queryIncidentTypeApi(@Path("dictType") dictType: String): ApiResponse<List<ReportIncidentTypeData>>

    /**
     * 事故上报
     */
    @POST("/firecommand/event/add")
    suspend fun reportIncidentApi(@Body body: ReportInfoData): ApiResponse<Any>

    /**
     * 上报火点
     */
    @POST("/firecommand/fire-manager/addFireInfoByApp")
    suspend fun reportFireApi(@Body body: ReportFireInfoData): ApiResponse<Any>


    /**
     * 上传事故文件
     */
    @Multipart
    @POST("/firecommand/media-upload/upload")
    suspend fun uploadReportFileApi(@Part filePaths: List<MultipartBody.Part>): ApiResponse<String>


    /**
     * 上传火点文件
     */
    @Multipart
    @POST("/firecommand/media-upload/upload")
    suspend fun uploadFireFileApi(@Part filePaths: List<MultipartBody.Part>): ApiResponse<String>

}
