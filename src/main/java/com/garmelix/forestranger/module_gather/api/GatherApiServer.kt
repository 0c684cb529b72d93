package com.garmelix.forestranger.module_gather.api

import com.garmelix.forestranger.module_base.bean.GatherStatisticsBean
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_gather.bean.GatherDictionarys
import com.garmelix.forestranger.module_gather.bean.GatherFigureDetailBean
import com.garmelix.forestranger.module_gather.bean.GatherFigureListBean
import com.garmelix.forestranger.module_http.ApiResponse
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

/**
 * 调查管理模块
 */
interface GatherApiServer {

    /**
     * 获取用户所在管理处组织机构
     */
    @GET("/api-upms/user/zone/{id}")
    suspend fun getUserZoneList(
        @Header("Authorization") authorization: String,
        @Path("id") id: String
    ): ApiResponse<ArrayList<UserZoneAreaListBean>>

    /**
     * 获取调查页面统计数
     */
    @POST("/api-task/dc/statistics/{district}")
    suspend fun gatherStatistics(
        @Header("Authorization") authorization: String,
        @Path("district") district: String?
    ): ApiResponse<GatherStatisticsBean>

    /**
     * 获取调查数据字典
     */
    @POST("/api-task/dc/dic")
    suspend fun getGatherDictionarys(
        @Header("Authorization") authorization: String
    ): ApiResponse<ArrayList<GatherDictionarys>>

    /**
     * 提交小斑块调查
     */
    @POST("/api-task/dc/submit")
    suspend fun submitGather(
        @Header("Authorization") authorization: String,
        @Body map: HashMap<String, String?>
    ): ApiResponse<Any>

    /**
     * 获取小斑块列表
     */
    @GET("/api-task/dc")
    suspend fun getFigureList(
        @Header("Authorization") authorization: String,
        @QueryMap map: HashMap<String, Any?>
    ): ApiResponse<PageRecord<GatherFigureListBean>>

    /**
     * 获取小斑块详情
     */
    @GET("/api-task/dc/{id}")
    suspend fun getFigureDetail(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?
    ): ApiResponse<GatherFigureDetailBean>

    /**
     * 调查上传文件
     */
    @Multipart
    @POST("/api-global-oss/minio/upload")
    suspend fun uploadFile(
        @Header("Authorization") authorization: String,
        @Query("bucketName") bucketName: String,
        @Part files: List<MultipartBody.Part>
    ): ApiResponse<ArrayList<UploadFileBean>>

}
