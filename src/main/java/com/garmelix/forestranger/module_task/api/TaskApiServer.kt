/*
 * Declares the Retrofit suspend endpoints for tasks: issuing them, counting and listing them for
 * foresters and managers, fetching detail, and moving a task through the start, finish, replay,
 * control and check actions, plus user zone lookup and file upload. Every call takes the
 * Authorization header value from its caller. Each response is wrapped in ApiResponse, so callers
 * read the success state and data from that wrapper.
 */
package com.garmelix.forestranger.module_task.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.TaskCountBean
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_task.bean.TaskBean
import com.garmelix.forestranger.module_task.bean.TaskDepartmentBean
import com.garmelix.forestranger.module_task.bean.TaskDetailBean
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
import java.util.ArrayList
import java.util.HashMap

interface TaskApiServer {
    @POST("/api-task/app/work")
    suspend fun issueTask(
        @Header("Authorization") authorization: String,
        @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<Any>

    /**
     * Each query map value is sent through toString; although the type allows null, Retrofit
     * throws IllegalArgumentException for a null value, so empty filters must be left out.
     */
    @GET("/api-task/app/work/statistics")
    suspend fun getTaskCount(
        @Header("Authorization") authorization: String,
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>
    ): ApiResponse<ArrayList<TaskCountBean>>

    /**
     * Returns one PageRecord page of TaskBean; paging and filter keys come entirely from the
     * caller's map.
     */
    @GET("/api-task/app/work/forester/list")
    suspend fun getTaskList(
        @Header("Authorization") authorization: String,
        @QueryMap map: HashMap<String,Any>
    ): ApiResponse<PageRecord<TaskBean>>

    /**
     * Manager counterpart of getTaskList, built the same way but returning pages of
     * TaskDepartmentBean.
     */
    @GET("/api-task/app/work/manager/list")
    suspend fun getDepartmentTaskList(
        @Header("Authorization") authorization: String,
        @QueryMap map: HashMap<String,Any>
    ): ApiResponse<PageRecord<TaskDepartmentBean>>

    @GET("/api-task/app/work/manager/{id}")
    suspend fun getTaskDepartmentDetail(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?
    ): ApiResponse<TaskDetailBean>

    /**
     * Returns the same TaskDetailBean shape as getTaskDepartmentDetail, read from the manager
     * record path.
     */
    @GET("/api-task/app/work/manager/record/{id}")
    suspend fun getTaskDepartmentExecuteDetail(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?
    ): ApiResponse<TaskDetailBean>

    /**
     * Forester-side detail; the same TaskDetailBean type serves both the forester and manager
     * views.
     */
    @GET("/api-task/app/work/forester/{id}")
    suspend fun getTaskDetail(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?
    ): ApiResponse<TaskDetailBean>

    /**
     * A bodyless PUT in which the path id alone names the task; the data in ApiResponse<Any> is
     * left untyped.
     */
    @PUT("/api-task/app/work/start/{id}")
    suspend fun startTask(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?
    ): ApiResponse<Any>

    @PUT("/api-task/app/work/finish/{id}")
    suspend fun completeTask(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?
    ): ApiResponse<Any>

    /**
     * Unlike the other state changes, this one sends its fields as a request body taken from the
     * map.
     */
    @PUT("/api-task/app/work/replay/{id}")
    suspend fun feedbackTask(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?,
        @Body body: HashMap<String,Any>
    ): ApiResponse<Any>

    /**
     * content goes in the URL query, so Retrofit URL-encodes it, and long text lengthens the
     * request line.
     */
    @PUT("/api-task/app/work/control/{id}")
    suspend fun superviseTask(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?,
        @Query("content") content: String
    ): ApiResponse<Any>

    /**
     * The check fields go in the query string through the map, not in a body as in feedbackTask.
     */
    @PUT("/api-task/app/work/check/{id}")
    suspend fun reviewTask(
        @Header("Authorization") authorization: String,
        @Path("id") id: String?,
        @QueryMap map: HashMap<String,Any>
    ): ApiResponse<Any>

    /**
     * Served under the api-upms prefix rather than api-task; unlike the task calls, id here is
     * non-null.
     */
    @GET("/api-upms/user/zone/{id}")
    suspend fun getUserZoneList(
        @Header("Authorization") authorization: String,
        @Path("id") id: String
    ): ApiResponse<ArrayList<UserZoneAreaListBean>>

    @Multipart
    @POST("/api-global-oss/minio/upload")
    suspend fun uploadFile(
        @Header("Authorization") authorization: String,
        @Query("bucketName") bucketName: String,
        @Part files: List<MultipartBody.Part>
    ): ApiResponse<ArrayList<UploadFileBean>>
}
