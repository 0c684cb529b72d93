/*
 * Retrofit suspend GET endpoints for user, zone and head-count data under /api-upms/user. Each
 * call takes the Authorization header value from the caller and returns its body wrapped in
 * ApiResponse. QueryMap parameters are typed Any?, but Retrofit rejects a null map value with
 * IllegalArgumentException, so callers must drop null entries first.
 */
package com.garmelix.forestranger.module_contact.api

import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.PersonCountBean
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_dao.room.bean.UserRelativeInfo
import com.garmelix.forestranger.module_http.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ContactApiServer {

    /**
     * 查询所有用户信息
     * @param authorization  String
     * @param map            HashMap<String, Any>
     * @return ApiResponse<PageRecord<UserListBean>>
     */
    @GET("/api-upms/user/getUserListByRole")
    suspend fun getUserListByRole(
        @Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any?>
    ): ApiResponse<PageRecord<UserListBean>>

    /**
     * 获取当前用户区域范围
     * @param authorization  String
     * @param id             区域id
     * @return ApiResponse<ArrayList<UserZoneAreaListBean>>
     */
    @GET("/api-upms/user/zone/{id}")
    suspend fun getUserZoneList(
        @Header("Authorization") authorization: String, @Path("id") id: String
    ):ApiResponse<ArrayList<UserZoneAreaListBean>>

    /**
     * Takes no path or query parameter, so the Authorization header alone identifies whose
     * relative info is returned.
     */
    @GET("/api-upms/user/getUserRelativeInfoForCurrentUser")
    suspend fun getUserRelativeInfoForCurrentUser(
        @Header("Authorization") authorization: String
    ):ApiResponse<UserRelativeInfo>

    @GET("/api-upms/user/{id}")
    suspend fun getUserInfoById(
        @Header("Authorization") authorization: String, @Path("id") userId: String?
    ): ApiResponse<UserInfo>

    /**
     *   人员数量接口
     */
    @GET("/api-upms/user/personOnlineInfo")
    suspend fun getPersonCount(@Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any?>):
        ApiResponse<PersonCountBean>


    /**
     * Also returns UserInfo, but from a different path, and its userId must be non-null.
     */
    @GET("/api-upms/user/getUserInfoByUserId/{userId}")
    suspend fun getUserInfo(
        @Header("Authorization") authorization: String, @Path("userId") userId: String
    ): ApiResponse<UserInfo>
}
