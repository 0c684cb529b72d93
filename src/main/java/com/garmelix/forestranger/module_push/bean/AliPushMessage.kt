/*
 * Serializable push notice with content, a numeric notice type and remake, all nullable.
 */
package com.garmelix.forestranger.module_push.bean

import java.io.Serializable

data class AliPushMessage(
    var content: String?=null,
    var noticeType: Int?=null,
    var remake: String?=null
): Serializable
