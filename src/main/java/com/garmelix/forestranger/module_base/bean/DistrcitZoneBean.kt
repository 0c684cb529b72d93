/*
 * Holds one administrative zone's id, name, code and level, plus the code and name of the zone
 * above it.
 */
package com.garmelix.forestranger.module_base.bean

data class DistrcitZoneBean(
    var id: String?,
    var name: String?,
    var code: String?,
    var level: Int?,//0\1 1\2 2\3 3\4 市级为0
    var district: String?,//上级编码
    var districtName: String?//上级名字
)
