/*
 * Holds a name, a score kept as text, and a BaikeInfo.
 */
package com.garmelix.forestranger.module_home.bean

data class ResultBean(
    var name:String,
    var score:String,
    var baike_info: BaikeInfo
)
