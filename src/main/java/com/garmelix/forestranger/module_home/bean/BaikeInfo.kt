/*
 * Holds an image link, a web page link and a description.
 */
package com.garmelix.forestranger.module_home.bean

data class BaikeInfo(
        var image_url: String,
        var baike_url: String,
        var description: String
)
