/*
 * Groups the DictionaryBean entries of one dictionary type under its id and name.
 */
package com.garmelix.forestranger.module_gather.bean

data class GatherDictionarys(
    var id:String?,
    var typeId:String?,
    var name:String?,
    var sysXbDicList:ArrayList<DictionaryBean>?
)
