package com.garmelix.forestranger.module_person.event

/**
 * 刷新事件
 */
data class PersonQuestionRefreshEvent(val classId:String) {
}
