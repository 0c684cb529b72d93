/*
 * Serializable type code with nullable content that, unlike MessageEvent, has no default.
 */
package com.garmelix.forestranger.module_base.event

import java.io.Serializable

data class TypeContentEvent(
    var type:Int,
    var content:String?
):Serializable
