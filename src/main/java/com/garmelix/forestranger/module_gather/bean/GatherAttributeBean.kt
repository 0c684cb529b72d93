/*
 * One attribute field with its current value, its dictionary choices and whether it may be edited.
 */
package com.garmelix.forestranger.module_gather.bean

data class GatherAttributeBean(
    var keyCN:String?,
    var key:String?,
    var code:Any?,
    var value:Any?, //对应网络返回的value 或者回填字段
    var dicList:ArrayList<DictionaryBean>?, //单一字段的专题属性
    var canEdit:Boolean //此单一属性是否可更改
)
