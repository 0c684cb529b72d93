package com.garmelix.forestranger.module_person.event

/**
 * 切换地址成功
 */
data class PersonChangeSuccessEvent(val address:String) {
}
