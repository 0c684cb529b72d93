package com.garmelix.forestranger.module_home.bean

/**
 * One day of the forecast, as the server sends it; title is set by the screen (今天, 明天, a
 * weekday).
 */
data class HomeWeatherDaily(
    var title: String? = null,
    var date: String? = null,
    var text_day: String? = null,
    var text_night: String? = null,
    var low: String? = null,
    var high: String? = null,
    var wind_direction: String? = null,
    var wind_scale: String? = null,
    var code_day: String? = null,
    var rainfall: String? = null
)
