package com.garmelix.forestranger.module_home.bean

/**
 * The daily forecast answer is a ResultsDTO: its days are in daily.
 */
typealias HomeWeatherList = ResultsDTO
