/*
 * Retrofit service for an image classification API: a token request whose query parameters come
 * from a caller-built map, and plant and animal recognition calls. Each recognition call sends the
 * access token as a query parameter and form-encoded fields. The fields carry either encoded image
 * data or an image URL.
 */
package com.garmelix.forestranger.module_home.api

import com.garmelix.forestranger.module_home.bean.HomeAipBaiduBceOauth
import com.garmelix.forestranger.module_home.bean.HomeAipBaiduBceScan

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomeAipBaiduBceServer {
    /**
     * Only this call declares a nullable result.
     */
    @GET("/oauth/2.0/token")
    suspend fun getOauth(@QueryMap map: MutableMap<String, String>): HomeAipBaiduBceOauth?

    @POST("/rest/2.0/image-classify/v1/plant")
    @FormUrlEncoded
    suspend fun plantImage(
        @Query("access_token") accessToken: String?,
        @Field("image") image: String,
        @Field("baike_num") baike_num: Int,
        @Header("Content-Type") type: String,
    ): HomeAipBaiduBceScan

    /**
     * Same fields as the plant image call; only the path differs, and it selects animal
     * recognition.
     */
    @POST("/rest/2.0/image-classify/v1/animal")
    @FormUrlEncoded
    suspend fun animalImage(
        @Query("access_token") accessToken: String?,
        @Field("image") image: String,
        @Field("baike_num") baike_num: Int,
        @Header("Content-Type") type: String,
    ): HomeAipBaiduBceScan

    /**
     * URL variants send the image location in the url field instead of image data, and they send
     * no baike_num field.
     */
    @POST("/rest/2.0/image-classify/v1/plant")
    @FormUrlEncoded
    suspend fun plantUrl(
        @Query("access_token") accessToken: String?,
        @Field("url") url: String,
        @Header("Content-Type") type: String,
    ): HomeAipBaiduBceScan

    /**
     * Animal counterpart of plantUrl; as in every call here, the Content-Type header value comes
     * from the caller, and a null access token is left out of the query by Retrofit.
     */
    @POST("/rest/2.0/image-classify/v1/animal")
    @FormUrlEncoded
    suspend fun animalUrl(
        @Query("access_token") accessToken: String?,
        @Field("url") url: String,
        @Header("Content-Type") type: String,
    ): HomeAipBaiduBceScan
}
