/*
 * Declares the Retrofit suspend endpoints the main module uses: an app version lookup, a forester
 * location upload, an OAuth token refresh and a user lookup by id. Each reply is wrapped in
 * ApiResponse. Most calls take the Authorization header as a string from the caller. The token
 * refresh sets Content-Type instead and posts form fields. Because every method is suspend, each
 * must be called from a coroutine.
 */
package com.garmelix.forestranger.module_main.api

import com.garmelix.forestranger.module_base.bean.TokenBean
import com.garmelix.forestranger.module_base.bean.VersionBean
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_http.ApiResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MainApiServer {

    @GET("/api-ps/app/info/findAppVersion")
    suspend fun getAppUpdateInfo(@Header("Authorization") basicAuth: String,
                                 @QueryMap map: HashMap<String, String>
    ): ApiResponse<VersionBean>

    /**
     * The map is sent as the request body rather than as query or form fields, and its values are
     * declared nullable.
     */
    @POST("/api-patrol/app/patrol/forester/uploadLocation")
    suspend fun updateLocationNow(@Header("Authorization") basicAuth: String,
                                 @Body map: HashMap<String, Any?>
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/api-auth/oauth/token")
    suspend fun refreshLoginToken(
        @Header("Content-Type") type: String,
        @FieldMap hashMap: HashMap<String, String>
    ): ApiResponse<TokenBean>


    /**
     * Retrofit substitutes userId into the {id} placeholder, URL-encoding it by default.
     */
    @GET("/api-upms/user/{id}")
    suspend fun getUserInfoById(@Header("Authorization") basicAuth: String,
                                 @Path("id") userId: String
    ): ApiResponse<UserInfo>



}
