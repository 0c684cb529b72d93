/*
 * One protector entry in a Message, where only equipmentId is declared nullable.
 */
package com.garmelix.forestranger.module_push.bean

data class ProtectorData(
    val mobileNumber: String,
    val nonce: String,
    val id: String,
    val name: String,
    val equipmentId: String?,
    val token: String
)
