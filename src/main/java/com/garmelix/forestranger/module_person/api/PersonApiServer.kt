/*
 * Declares the Retrofit suspend calls behind the person screens. They cover the political-status
 * list, logout, feedback submission and file upload. They also cover user lookup and short-profile
 * update, paged feedback history and the app-version check. Each method takes the Authorization
 * header value from its caller and returns its payload wrapped in ApiResponse. Each path starts
 * with a slash, so Retrofit resolves it from the host root and drops any path in the base URL.
 */
package com.garmelix.forestranger.module_person.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.PoliticalBean
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bean.VersionBean
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_person.data.FeedBackBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PersonApiServer {

    @GET("/api-upms/enum/list/policital")
    suspend fun getPoliticalList(@Header("Authorization") authorization: String): ApiResponse<List<PoliticalBean>>

    @POST("/api-auth/oauth/removeToken")
    suspend fun loginOut(
        @Header("Authorization") authorization: String,
        @Body body: HashMap<String, Any>?
    ): ApiResponse<Any>

    @POST("/api-ps/app/suggest")
    suspend fun submitFeedback(
        @Header("Authorization") authorization: String,
        @Body body: HashMap<String, String?>
    ): ApiResponse<Any>

    /**
     * Multipart request: each element of files is sent as its own part, while bucketName goes in
     * the query string.
     */
    @Multipart
    @POST("/api-global-oss/minio/upload")
    suspend fun uploadFile(
        @Header("Authorization") authorization: String,
        @Query("bucketName") bucketName: String,
        @Part files: List<MultipartBody.Part>?
    ): ApiResponse<ArrayList<UploadFileBean>>

    @GET("/api-upms/user/{id}")
    suspend fun getUserInfoById(
        @Header("Authorization") authorization: String,
        @Path("id") userId: String
    ): ApiResponse<UserInfo>

    @PUT("/api-upms/user/updateShortUser")
    suspend fun updateShortUser(
        @Header("Authorization") authorization: String,
        @Body body: HashMap<String, Any?>?
    ): ApiResponse<Any>

    /**
     * Each map entry becomes a query parameter; the result arrives as a PageRecord of feedback
     * records.
     */
    @GET("/api-ps/app/suggest/user")
    suspend fun queryFeedBackRecordsList(
        @Header("Authorization") authorization: String,
        @QueryMap body: HashMap<String, Any>
    ): ApiResponse<PageRecord<FeedBackBean>>

    /**
     * The query map carries the lookup parameters as strings; the response holds the version data.
     */
    @GET("/api-ps/app/info/findAppVersion")
    suspend fun getAppUpdateInfo(@Header("Authorization") authorization: String,@QueryMap body: HashMap<String, String>): ApiResponse<VersionBean>

}
