/*
 * Pairs a numeric log id with a list of ResultBean entries.
 */
package com.garmelix.forestranger.module_home.bean

data class HomeAipBaiduBceScan(
        var log_id: Long,
        var result: List<ResultBean>
)
