package com.garmelix.forestranger.module_person.event

/**
 * 刷新成功事件
 */
class PersonQuestionRefreshSuccessEvent {
}
