/*
 * Copies the "exceptionId" and "exceptionCode" string extras from the launching intent into a
 * ReportContinueActivity's fields. When the intent has no extras, or a key is missing, each field
 * keeps its current value through the getString default and the elvis fallback.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ReportContinueActivity$$ARouter$$Autowired` : ISyringe {
    // service
    private var serializationService: SerializationService? =
        null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as ReportContinueActivity
        t.exceptionId =
            t.intent.extras?.getString("exceptionId", t.exceptionId) ?: t.exceptionId
        t.exceptionCode =
            t.intent.extras?.getString("exceptionCode", t.exceptionCode) ?: t.exceptionCode
    }
}
