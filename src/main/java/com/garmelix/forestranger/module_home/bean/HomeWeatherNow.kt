/*
 * Holds a snapshot of current weather conditions, with every reading stored as text.
 */
package com.garmelix.forestranger.module_home.bean

/**
 * Every property is a nullable String defaulting to null, so an empty instance is valid and
 * numeric readings need parsing before arithmetic.
 */
data class HomeWeatherNow(
    val text:String?=null,
    val code:String?=null,
    val temperature:String?=null,
    val feels_like:String?=null,
    val pressure:String?=null,
    val humidity:String?=null,
    val visibility:String?=null,
    val wind_direction:String?=null,
    val wind_direction_degree:String?=null,
    val wind_speed:String?=null,
    val wind_scale:String?=null,
    val clouds:String?=null,
    val dew_point:String?=null
)
