package com.garmelix.forestranger.module_sign.api

import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_sign.bean.SignDayDetail
import com.garmelix.forestranger.module_sign.bean.SignMonthBean
import com.garmelix.forestranger.module_sign.bean.SignStatisticsListBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * desc : 签到中心接口
 */
interface SignApiServer {

    /**
     * 签到
     */
    @POST("/api-daily/app/addSignIn")
    suspend fun signIn(
        @Header("Authorization") authorization: String?,
        @Body body: java.util.HashMap<String, Any?>
    ): ApiResponse<Any>

    /**
     * 获取月度签到详细
     */
    @GET("/api-daily/app/getSignInDetailByMonth")
    suspend fun getSignByMonth(
        @Header("Authorization") authorization: String?,
        @QueryMap body: java.util.HashMap<String, Any?>
    ): ApiResponse<SignMonthBean>

    /**
     * 获取签到统计
     */
    @GET("/api-daily/app/countForYear")
    suspend fun getSignByYear(
        @Header("Authorization") authorization: String?,
        @QueryMap body: java.util.HashMap<String, Any?>
    ): ApiResponse<java.util.ArrayList<SignStatisticsListBean>>

    /**
     * 签到日详情
     */
    @GET("/api-daily/app/getSignInDetailByDay")
    suspend fun getSignDayDetail(
        @Header("Authorization") authorization: String?,
        @QueryMap body: java.util.HashMap<String, Any?>
    ): ApiResponse<SignDayDetail>

    /**
     * 上传文件
     */
    @POST("/api-global-oss/minio/upload")
    @Multipart
    suspend fun uploadFile(
        @Header("Authorization") authorization: String?,
        @Query("bucketName") bucketName: String,
        @Part files: List<MultipartBody.Part>
    ): ApiResponse<ArrayList<UploadFileBean>>
}
