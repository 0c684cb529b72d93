/*
 * Serializable push payload pairing an optional content string with an optional numeric message
 * type.
 */
package com.garmelix.forestranger.module_push.bean

import java.io.Serializable

data class AliContentBean(
    var content: String?=null,
    var messageType: Int?=null
): Serializable
