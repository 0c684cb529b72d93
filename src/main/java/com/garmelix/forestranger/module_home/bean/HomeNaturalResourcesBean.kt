package com.garmelix.forestranger.module_home.bean

/**
 * A natural-resources card of the home page; name is its heading.
 */
data class HomeNaturalResourcesBean(
    var name: String?
)
