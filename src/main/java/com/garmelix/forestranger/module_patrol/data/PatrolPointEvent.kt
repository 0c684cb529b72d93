package com.garmelix.forestranger.module_patrol.data

/**
 * @Description:巡护点事件
 */
data class PatrolPointEvent(var type: Int, var routePoint: RoutePointBean)
