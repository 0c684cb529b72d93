/*
 * Plain mutable record for an event type: two string ids, no and name.
 */
package com.garmelix.forestranger.module_report.data

data class ReportEventTypeBean(
    var id: String,
    var typeId: String,
    var no: Int,
    var name: String
)
