/*
 * Holds one share item's fields; all seven properties are nullable and mutable, so readers must
 * null-check.
 */
package com.garmelix.forestranger.module_base.bean

data class ShareBean(
        var shareModelId: Int?,
        var shareContentId: String?,
        var shareTitle: String?,
        var shareDescription: String?,
        var shareThumb: String?,
        var shareDefaulrRes: Int?,
        var shareUrl: String?
)
