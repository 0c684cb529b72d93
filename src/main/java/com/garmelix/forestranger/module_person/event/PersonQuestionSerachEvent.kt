package com.garmelix.forestranger.module_person.event

/**
 * 搜索事件
 */
data class PersonQuestionSerachEvent(val classId:String) {
}
