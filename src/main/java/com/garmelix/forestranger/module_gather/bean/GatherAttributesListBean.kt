/*
 * Groups attribute fields under one title with an integer expansion state.
 */
package com.garmelix.forestranger.module_gather.bean

data class GatherAttributesListBean(
    var title:String?,
    var subAttributes: List<GatherAttributeBean>?,
    var expandStatus:Int
)
