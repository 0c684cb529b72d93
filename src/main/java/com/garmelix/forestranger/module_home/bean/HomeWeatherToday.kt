/*
 * Holds one day's forecast, with separate day and night descriptions and codes plus high and low
 * values.
 */
package com.garmelix.forestranger.module_home.bean

/**
 * All properties default to null, so callers must handle missing fields before showing them.
 */
data class HomeWeatherToday(
    val date:String?=null,
    val text_day:String?=null,
    val code_day:String?=null,
    val text_night:String?=null,
    val code_night:String?=null,
    val high:String?=null,
    val low:String?=null,
    val rainfall:String?=null,
    val precip:String?=null,
    val wind_direction:String?=null,
    val wind_direction_degree:String?=null,
    val wind_speed:String?=null,
    val wind_scale:String?=null,
    val humidity:String?=null
)
