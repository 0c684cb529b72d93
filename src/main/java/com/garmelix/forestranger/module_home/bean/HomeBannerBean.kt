/*
 * Holds one home banner's picture URL and its jump URL, both nullable.
 */
package com.garmelix.forestranger.module_home.bean

data class HomeBannerBean(
    var jumpUrl :String?,
    var picUrl : String?,
)
