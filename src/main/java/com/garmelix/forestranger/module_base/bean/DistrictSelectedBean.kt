/*
 * Pairs a district's code, parent code, name and rank with an integer row kind and a boolean flag.
 */
package com.garmelix.forestranger.module_base.bean

data class DistrictSelectedBean(
    var code: String?,
    var parentCode: String?,
    var name: String?,
    var rank: Int?,
    var itemType: Int,//0，标题 1,item 2，添加
    var currentOperate: Boolean
)
