package com.garmelix.forestranger.module_base.bean

/**
 * One page of a paged query: the page number asked for (from 1), its size, the rows of this page, its
 * size and the totals.
 */
data class PageRecord<T>(
    var pageNum: Int = 1,
    var list: MutableList<T>? = null,
    var pageSize: Int = 0,
    var total: Int = 0,
    var pages: Int = 0
)
