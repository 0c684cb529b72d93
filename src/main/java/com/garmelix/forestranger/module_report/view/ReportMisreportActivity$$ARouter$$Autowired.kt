/*
 * Fills ReportMisreportActivity's exceptionId and exceptionCode from the launching intent's string
 * extras of the same names. With no extras bundle, or when a key is absent, each field keeps its
 * current value, which starts as null.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportMisreportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportMisreportActivity
        substitute.exceptionId = if (substitute.intent.extras == null) substitute.exceptionId
        else substitute.intent.extras!!.getString("exceptionId", substitute.exceptionId)
        substitute.exceptionCode = if (substitute.intent.extras == null) substitute.exceptionCode
        else substitute.intent.extras!!.getString("exceptionCode", substitute.exceptionCode)
    }
}
