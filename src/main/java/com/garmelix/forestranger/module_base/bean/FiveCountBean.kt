package com.garmelix.forestranger.module_base.bean

/**
 * 描述  林长制大图统计
 */
data class FiveCountBean(
    var lzCount: HashMap<String, Int?>?,
    var policy: Int?,
    var kjry: Int?,
    var gamj: Int?,
    var hly: Int?,
    var lzTotalCount: Int?
)
