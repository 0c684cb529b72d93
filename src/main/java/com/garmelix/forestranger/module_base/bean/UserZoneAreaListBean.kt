/*
 * Holds one district–zone pairing with its level; every field is nullable.
 */
package com.garmelix.forestranger.module_base.bean

data class UserZoneAreaListBean(
        var districtCode: String?, var districtName: String?,
        var zoneName: String?, var zoneCode: String?, var zoneLevel: Int?)
