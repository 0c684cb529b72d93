package com.garmelix.forestranger.module_base.bean

/**
 * One page of a paged list as the backend returns it: the page number asked for and its rows.
 */
data class PageRecord<T>(
    var pageNum: Int = 0,
    var list: MutableList<T>? = null
)
