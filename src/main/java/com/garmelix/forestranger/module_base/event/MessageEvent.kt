/*
 * Serializable integer type code with optional content that defaults to null when omitted.
 */
package com.garmelix.forestranger.module_base.event

import java.io.Serializable

data class MessageEvent(var type:Int,
                        var content:String? = null):Serializable {
}
