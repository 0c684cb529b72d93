package com.garmelix.forestranger.module_contact.api

import com.garmelix.forestranger.module_base.bean.DistrcitZoneBean
import com.garmelix.forestranger.module_base.bean.FiveCountBean
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_contact.bean.FivePolicyFileBean
import com.garmelix.forestranger.module_contact.bean.FiveZoneDetailBean
import com.garmelix.forestranger.module_http.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit service for the five-zone screens. getUserListByRole calls the same endpoint and
 * returns the same type as in ContactApiServer, so both declarations must change together. Query
 * map values must be non-null, and each one is sent as its string form, so keys and formats must
 * match what the server expects. Paths start with "/" and resolve against the host root.
 */
interface FiveApiServer {

    /**
     * 人员数量
     *
     * @param authorization  String
     * @param map            HashMap<String, Any>
     * @return ApiResponse<FiveCountBean>
     */
    @GET("/api-upms/user/getUserCountByDistrictAndZone")
    suspend fun getUserCountByDistrictAndZone(
        @Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any?>
    ): ApiResponse<FiveCountBean>

    /**
     * 责任人信息
     *
     * @param authorization  String
     * @param map            HashMap<String, Any>
     * @return ApiResponse<PageRecord<UserListBean>>
     */
    @GET("/api-upms/user/getUserListByRole")
    suspend fun getUserListByRole(
        @Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any?>
    ): ApiResponse<PageRecord<UserListBean>>

    /**
     * 获取五区详情
     *
     * @param authorization  String
     * @param id             区域id
     * @return ApiResponse<FiveZoneDetailBean>
     */
    @GET("/api-upms/zone/getDetailById/{id}")
    suspend fun getZoneDetail(
        @Header("Authorization") authorization: String, @Path("id") id: String?
    ): ApiResponse<FiveZoneDetailBean>

    /**
     * 获取所有五区
     *
     * @param authorization  String
     * @param district       行政区划编码
     * @return ApiResponse<ArrayList<DistrcitZoneBean>>
     */
    @GET("/api-upms/zone/getZoneListByDistrict/{district}")
    suspend fun getZoneListByDistrict(
        @Header("Authorization") authorization: String,  @Path("district") district: String?
    ): ApiResponse<ArrayList<DistrcitZoneBean>>

    /**
     * 政策文件列表
     *
     * @param authorization  String
     * @param map            HashMap<String, Any>
     * @return ApiResponse<PageRecord<FivePolicyFileBean>>
     */
    @GET("/api-upms/zone/getPolicyList")
    suspend fun getPolicyList(
        @Header("Authorization") authorization: String, @QueryMap map: HashMap<String, Any?>
    ): ApiResponse<PageRecord<FivePolicyFileBean>>
}
