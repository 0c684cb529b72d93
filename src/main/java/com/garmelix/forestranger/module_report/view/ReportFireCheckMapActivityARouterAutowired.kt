/*
 * Copies the "latitude" and "longitude" string extras from the launching intent into a
 * ReportFireCheckMapActivity's fields. When the intent has no extras, or a key is missing, each
 * field keeps its current value through the getString default and the elvis fallback.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ReportFireCheckMapActivity$$ARouter$$Autowired` : ISyringe {
    // service
    private var serializationService: SerializationService? =
        null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as ReportFireCheckMapActivity
        t.latitude =
            t.intent.extras?.getString("latitude", t.latitude) ?: t.latitude
        t.longitude =
            t.intent.extras?.getString("longitude", t.longitude) ?: t.longitude
    }
}
