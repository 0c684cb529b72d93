package com.garmelix.forestranger.module_home.event

/**
 * Posted by a pull-to-refresh of the home page, so its child pages reload.
 */
data class HomeRefreshEvent(
    val type: Int
)
