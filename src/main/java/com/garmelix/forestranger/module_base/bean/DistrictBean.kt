/*
 * Forms a district tree: each node carries its code, its parent's code and rank, and nests its
 * child districts in a list that may be null.
 */
package com.garmelix.forestranger.module_base.bean

data class DistrictBean(
    var id: Int?,
    var code: String?,
    var parentCode: String?,
    var name: String?,
    var rank: Int?,
    var children: ArrayList<DistrictBean>?
)
