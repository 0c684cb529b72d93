/*
 * A Serializable holder of strings and a ProtectorData list. That list is the only parameter with
 * no default, so every constructor call must supply it, even as null.
 */
package com.garmelix.forestranger.module_base.bean

import java.io.Serializable

data class AliVideoBean(
    var appId:String? =null,
    var appKey:String?=null,
    var channelId:String?=null,
    var gslb:String?=null,
    var protectorDataList:MutableList<ProtectorData?>?,
    var timestamp:String?=null,
    var pushDate:String?=null,
    var userName:String?=null,
    var fromUserId:String?=null,
    var resource:String?=null,
    var flag:String?=null,
    var nonce:String?=null,
    var token:String?=null
): Serializable
