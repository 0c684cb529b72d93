package com.garmelix.forestranger.module_contact.bean

/**
 * 政策文件
 */
data class FivePolicyFileBean(
    var id:String?,
    var zoneName:String?,
    var fileName:String?,
    var fileUrl:String?,
)
