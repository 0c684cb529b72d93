/*
 * Copies the exceptionId string extra from a ReportTaskIssueActivity's launching intent into its
 * field. If the intent has no extras, or has no such key, the field keeps its current value.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportTaskIssueActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportTaskIssueActivity
        substitute.exceptionId = if (substitute.intent.extras == null) substitute.exceptionId else substitute.intent.extras!!.getString("exceptionId", substitute.exceptionId)
    }
}
