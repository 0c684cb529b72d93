/*
 * Wraps a list of HomeWeatherDaily entries that starts empty and stays mutable.
 */
package com.garmelix.forestranger.module_home.bean

class ResultsDTO {
    val daily:MutableList<HomeWeatherDaily> = ArrayList()
}
