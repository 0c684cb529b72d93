/*
 * Event object that carries one classId string.
 */
package com.garmelix.forestranger.module_home.event

data class HomeSearchRefreshEvent(
    val classId: String
)
