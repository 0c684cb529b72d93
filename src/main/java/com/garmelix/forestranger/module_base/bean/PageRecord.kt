package com.garmelix.forestranger.module_base.bean

/**
 * One page of a paged list as the server sends it: the page number and its rows.
 */
data class PageRecord<T>(
    var pageNum: Int = 0,
    var list: MutableList<T>? = null
)
