/*
 * Wraps one BDLocation from the Baidu location SDK in an immutable data class.
 */
package com.garmelix.forestranger.module_base.event

import com.baidu.location.BDLocation

data class BDLocationEvent(val bdLocation:BDLocation)
