package com.garmelix.forestranger.module_base.listener

/**
 * Receives the region chosen in DistrictDialog when it is closed.
 */
interface DismissListener {
    fun dismissListener(dqCode: String?, dqName: String?)
}
