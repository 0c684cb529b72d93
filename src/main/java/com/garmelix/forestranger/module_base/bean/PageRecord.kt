package com.garmelix.forestranger.module_base.bean

/**
 * One page of a paged query: the page number asked for (from 1), its size, the totals, and the rows
 * of this page.
 */
data class PageRecord<T>(
    var pageNum: Int = 1,
    var pageSize: Int = 0,
    var total: Int = 0,
    var pages: Int = 0,
    var list: MutableList<T>? = null
)
