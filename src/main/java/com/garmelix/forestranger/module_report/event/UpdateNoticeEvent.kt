/*
 * Data holder with one mutable Boolean flag, isUpdate, compared by value.
 */
package com.garmelix.forestranger.module_report.event

data class UpdateNoticeEvent(var isUpdate: Boolean)
