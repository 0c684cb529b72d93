/*
 * Serializable wrapper around one mutable integer type code, compared by value.
 */
package com.garmelix.forestranger.module_base.event

import java.io.Serializable

data class TypeEvent(
    var type:Int
):Serializable
