package com.garmelix.forestranger.module_home.event

/**
 * Posted after the edited home apps were saved, so the home grids reload.
 */
data class HomeEditAppSuccessEvent(
    val type: Int
)
