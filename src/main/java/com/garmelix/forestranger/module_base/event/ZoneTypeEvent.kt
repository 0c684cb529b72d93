/*
 * Serializable type code paired with a nullable UserZoneBean; a non-null bean must itself be
 * serializable.
 */
package com.garmelix.forestranger.module_base.event

import com.garmelix.forestranger.module_dao.room.bean.UserZoneBean
import java.io.Serializable

data class ZoneTypeEvent(
    var type:Int,
    var zoneBean: UserZoneBean?
):Serializable
