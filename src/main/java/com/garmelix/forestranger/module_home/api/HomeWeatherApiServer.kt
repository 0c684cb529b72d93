/*
 * Retrofit service for weather: three GET calls that share an Authorization header and a
 * string-to-string query map. They fetch current conditions, a daily forecast list and today's
 * weather.
 */
package com.garmelix.forestranger.module_home.api

import com.garmelix.forestranger.module_home.bean.HomeWeatherList
import com.garmelix.forestranger.module_home.bean.HomeWeatherNow
import com.garmelix.forestranger.module_home.bean.HomeWeatherToday
import com.garmelix.forestranger.module_http.ApiResponse

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface HomeWeatherApiServer {

    @GET("/api-daily/app/weather/weatherByAddress")
    suspend fun weatherNow(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, String>
    ): ApiResponse<HomeWeatherNow>

    /**
     * Wraps the daily forecast in HomeWeatherList rather than returning a bare list.
     */
    @GET("/api-daily/app/weather/weatherByAddressAndDaily")
    suspend fun weatherDaily(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, String>
    ): ApiResponse<HomeWeatherList>

    /**
     * Returns HomeWeatherToday, a type separate from the current conditions call.
     */
    @GET("/api-daily/app/weather/today")
    suspend fun weatherToday(
        @Header("Authorization") header: String, @QueryMap body: HashMap<String, String>
    ): ApiResponse<HomeWeatherToday>
}
