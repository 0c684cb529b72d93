/*
 * Event object that carries one HomeNews item in a mutable field.
 */
package com.garmelix.forestranger.module_home.event

import com.garmelix.forestranger.module_home.bean.HomeNews

data class HomeNewsCollectSuccessEvent(
var bean: HomeNews
)
