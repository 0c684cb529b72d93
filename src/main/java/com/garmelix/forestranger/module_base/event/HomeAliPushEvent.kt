/*
 * Holds a notification id, title, content text and icon integer, all immutable.
 */
package com.garmelix.forestranger.module_base.event

data class HomeAliPushEvent(
    val notifyId:Int,
    val title : String,
    val content : String,
    val icon : Int
)
