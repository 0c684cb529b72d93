package com.garmelix.forestranger.module_base.listener

import com.garmelix.forestranger.module_base.bean.DistrcitZoneBean

/**
 * Receives the zone picked in ZoneDialog.
 */
interface ZoneDismissListener {
    fun zoneDismissListener(zoneBean: DistrcitZoneBean?)
}
