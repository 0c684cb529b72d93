/*
 * Holds one dictionary entry that can be serialized whole and shown as a named choice in a wheel
 * picker.
 */
package com.garmelix.forestranger.module_gather.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import java.io.Serializable

data class DictionaryBean(
    var id:String?,
    var typeId:String?,
    var typeName:String?,
    var code:String?,
    var name:String?,
    var parentId:String?,
    var orderNum:String?,
    var isDeleted:String?
):Serializable,TextProvider{
    /**
     * The picker label is the name, so an entry with a null name gives null text.
     */
    override fun provideText(): String? {
        return name
    }
}
