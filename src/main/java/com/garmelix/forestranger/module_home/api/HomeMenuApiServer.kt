/*
 * Retrofit service for menus and statistics: menus for a role, an app page update, and counts of
 * users, exceptions, tasks, patrol tasks, gathered data, zone scores and online persons. Most
 * calls take the caller's Authorization header and a query map. updateAppPage sends no header and
 * posts a list of maps as the request body. gatherStatistics posts no body and puts its district
 * in the path.
 */
package com.garmelix.forestranger.module_home.api

import com.garmelix.forestranger.module_base.bean.AssessLzBean
import com.garmelix.forestranger.module_base.bean.FiveCountBean
import com.garmelix.forestranger.module_base.bean.GatherStatisticsBean
import com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean
import com.garmelix.forestranger.module_base.bean.PersonCountBean
import com.garmelix.forestranger.module_base.bean.ReportCountBean
import com.garmelix.forestranger.module_base.bean.TaskCountBean
import com.garmelix.forestranger.module_home.bean.HomeMenu
import com.garmelix.forestranger.module_http.ApiResponse

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeMenuApiServer {

    /**
     * A null roleId is left out of the URL by Retrofit rather than being sent as a value.
     */
    @GET("/api-upms/sysAppMenu")
    suspend fun queryMenuByRole(
        @Header("Authorization") header: String,
        @Query("roleId") roleId: String?,
    ): ApiResponse<MutableList<HomeMenu>>

    /**
     * Its path lacks the api- prefix used by the other calls, and it is the only call here without
     * an Authorization header.
     */
    @POST("/andriod/app-page-application/updateAppPage")
    suspend fun updateAppPage(
        @Body body: MutableList<HashMap<String, Any?>>,
    ): ApiResponse<Any?>

    @GET("/api-upms/user/getUserCountByDistrictAndZone")
    suspend fun getUserCountByDistrictAndZone(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>,
    ): ApiResponse<FiveCountBean>

    /**
     * The wrapped ReportCountBean is declared nullable, so callers must handle absent data.
     */
    @GET("/api-event/app/countExceptionByZone")
    suspend fun getCountExceptionByZone(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>,
    ): ApiResponse<ReportCountBean?>

    /**
     * Returns a list of TaskCountBean, while the neighbouring count calls return one object.
     */
    @GET("/api-task/app/work/statistics")
    suspend fun getTaskCount(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>,
    ): ApiResponse<ArrayList<TaskCountBean>>

    @GET("/api-patrol/app/statistics/countForTask")
    suspend fun getCountForTask(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>,
    ): ApiResponse<PatrolTaskCountBean>

    /**
     * A POST with no body; the district value fills the {district} path segment.
     */
    @POST("/api-task/dc/statistics/{district}")
    suspend fun gatherStatistics(
        @Header("Authorization") header: String, @Path("district") district: String?,
    ): ApiResponse<GatherStatisticsBean>

    /**
     * The only map here typed with non-null values.
     */
    @GET("/api-assess/app/lzGetZoneScoreList")
    suspend fun getLzGetZoneScoreList(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any>,
    ): ApiResponse<ArrayList<AssessLzBean>>

    @GET("/api-upms/user/personOnlineInfo")
    suspend fun getPersonCount(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, Any?>,
    ): ApiResponse<PersonCountBean>
}
