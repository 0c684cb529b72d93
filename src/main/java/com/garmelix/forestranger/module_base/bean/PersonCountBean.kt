/*
 * Person total, online count and online rate, each kept as a nullable String.
 */
package com.garmelix.forestranger.module_base.bean

data class PersonCountBean(
    var total: String?,
    var onlineNum: String?,
    var onlineRate: String?
)
