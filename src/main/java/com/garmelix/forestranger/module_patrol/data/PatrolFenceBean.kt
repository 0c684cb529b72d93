/*
 * Holds a patrol fence's points, district, zone, length and estimated time, with every field a
 * nullable string.
 */
package com.garmelix.forestranger.module_patrol.data

data class PatrolFenceBean(
    var id: String?,
    var name: String?,
    var pointCollection: String?,
    var pointSize: String?,
    var district: String?,
    var districtName: String?,
    var estimatedTime: String?,
    var fenceLength: String?,
    var zoneCode: String?,
    var zoneName: String?,
)
