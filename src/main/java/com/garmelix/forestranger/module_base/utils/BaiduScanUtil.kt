/*
 * Gives one shared instance of an otherwise empty class, built lazily and under a lock on first
 * access.
 */
package com.garmelix.forestranger.module_base.utils

import kotlin.LazyThreadSafetyMode

class BaiduScanUtil private constructor() {

    companion object {
        val instance: BaiduScanUtil by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            { BaiduScanUtil() })
    }

}
