/*
 * Declares a Retrofit service whose suspend functions fetch the week-skill category list, a paged
 * post list and a single post's detail, and send a read call for a post. Every call takes the
 * Authorization header value from its caller.
 */
package com.garmelix.forestranger.module_weekskill.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillCategoryBean
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillDetailBean
import com.garmelix.forestranger.module_weekskill.bean.WeekSkillListBean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface WeekSkillApiServer {
    @GET("/api-ps/app/cmfPortalCategory/getTopList")
    suspend fun queryCategoryList(@Header("Authorization") authorization: String):ApiResponse<ArrayList<WeekSkillCategoryBean>>

    /**
     * Retrofit sends each map entry as a query parameter, turning each value into a string, so
     * paging and filter keys come entirely from the caller's map.
     */
    @GET("/api-ps/app/cmfPortalPost/getPage")
    suspend fun queryList(@Header("Authorization") authorization: String,@QueryMap map:HashMap<String,Any>):ApiResponse<PageRecord<WeekSkillListBean>>

    @GET("/api-ps/app/cmfPortalPost/{id}")
    suspend fun queryDetail(@Header("Authorization") authorization: String,@Path("id") id:String?):ApiResponse<WeekSkillDetailBean>

    /**
     * The response body is typed as Any, so callers get no typed result from this call.
     */
    @GET("/api-ps/app/cmfPortalPost/read/{id}")
    suspend fun read(@Header("Authorization") authorization: String,@Path("id") id:String?):ApiResponse<Any>
}
