/*
 * Serializable data class pairing a mutable integer type code with a target string.
 */
package com.garmelix.forestranger.module_base.event

import java.io.Serializable

data class LayerManagerEvent(
    var type : Int,
    var target : String
):Serializable
