/*
 * Video push wrapper pairing an optional flag with an optional nested Message.
 */
package com.garmelix.forestranger.module_push.bean

data class AliVideoBean(
    var flag: String?=null,
    var message: Message?=null
)
