/*
 * Holds one patrol record's timing, distance, duration, point collection and protector id, each a
 * nullable string.
 */
package com.garmelix.forestranger.module_patrol.data

data class PatrolInfoBean(
    var distance: String?,
    var duration: String?,
    var endTime: String?,
    var id: String?,
    var name: String?,
    var pointCollection: String?,
    var protectorId: String?,
    var startTime: String?,
)
