/*
 * Retrofit service that declares the login module's HTTP calls: password-token login, user
 * lookups, sending and checking SMS codes, registration, and password reset and change. Every call
 * is a suspend function whose typed result comes wrapped in ApiResponse. Calls on user data take a
 * ready-made Authorization header string from the caller. The register, reset and code endpoints
 * under the pub path take only a map of parameters.
 */
package com.garmelix.forestranger.module_login.api

import com.garmelix.forestranger.module_base.bean.TokenBean
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_dao.room.bean.UserRelativeInfo
import com.garmelix.forestranger.module_http.ApiResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Each parameter map is sent as given, so callers must supply the key names the server expects.
 */
interface LoginApiServer {
    /**
     * The options map goes out as form fields, and the caller also passes the Content-Type header
     * explicitly.
     */
    @FormUrlEncoded
    @POST("/api-auth/oauth/token")
    suspend fun loginToken(
        @Header("Content-Type") contentType: String,
        @FieldMap options: HashMap<String, Any>
    ): ApiResponse<TokenBean>

    /**
     * Sends no id parameter; only the Authorization header goes with the request.
     */
    @GET("/api-upms/user")
    suspend fun getUserInfoById(
        @Header("Authorization") authorization: String
    ): ApiResponse<UserInfo>

    /**
     * Same return type and header as getUserInfoById, but a different path.
     */
    @GET("/api-upms/user/getUserInfoByUserId")
    suspend fun getUserInfo(
        @Header("Authorization") authorization: String
    ): ApiResponse<UserInfo>

    /**
     * Relies on the same Authorization header as the other user lookups.
     */
    @GET("/api-upms/user/getUserRelativeInfoForCurrentUser")
    suspend fun getUserRelativeInfoForCurrentUser(
        @Header("Authorization") authorization: String
    ): ApiResponse<UserRelativeInfo>

    /**
     * 获取验证码
     */
    @GET("/api-upms/pub/register/sendMsg")
    suspend fun sendMsg(@QueryMap options: HashMap<String, Any?>): ApiResponse<Any>

    /**
     * 校验验证码
     */
    @GET("/api-upms/pub/register/verificationCode")
    suspend fun checkSmsCode(@QueryMap options: HashMap<String, Any>): ApiResponse<Any>

    /**
     * 用户注册
     */
    @POST("/api-upms/pub/register/registerUser")
    suspend fun registerUser(@Body options: HashMap<String, Any?>): ApiResponse<Any>

    /**
     * 重置密码
     */
    @PUT("/api-upms/pub/register/updateUserPasswordByMobile")
    suspend fun findPassword(@Body options: HashMap<String, Any?>): ApiResponse<Any>

    /**
     * 修改密码
     */
    @PUT("/api-upms/user/updateUserPassword")
    suspend fun changePassword(
        @Header("Authorization") authorization: String,
        @Body options: HashMap<String, Any>
    ): ApiResponse<Any>
}
