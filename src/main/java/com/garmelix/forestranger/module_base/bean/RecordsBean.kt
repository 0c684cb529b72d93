package com.garmelix.forestranger.module_base.bean

/**
 * One page of a paged list in the other form the backend uses: the current page, its records and
 * the number of records over all pages.
 */
data class RecordsBean<T>(
    var current: Int? = null,
    var records: ArrayList<T>? = null,
    var total: Int? = null
)
