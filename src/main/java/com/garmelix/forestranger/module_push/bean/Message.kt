/*
 * Carries app, channel and sender identifiers plus a list of ProtectorData. Only protectorDataList
 * is nullable; every other field is a non-null string.
 */
package com.garmelix.forestranger.module_push.bean

data class Message(
    val appId: String,
    val appKey: String,
    val channelId: String,
    val jslb: String,
    val protectorDataList: List<ProtectorData>?,
    val timestamp: String,
    val userName: String,
    val fromUserId: String,
    val flag: String
)
