package com.garmelix.forestranger.module_base.base

/**
 * The web page screen under the name some callers use; it is BaseWebViewActivity (extras "title"
 * and "link").
 */
typealias BaseWebActivity = BaseWebViewActivity
