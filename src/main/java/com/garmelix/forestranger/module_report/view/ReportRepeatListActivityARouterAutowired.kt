/*
 * Copies the "exceptionId" extra from a ReportRepeatListActivity's launch intent into its
 * exceptionId field. The object passed in must be that activity, or the cast fails.
 */
package com.garmelix.forestranger.module_report.view

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportRepeatListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ReportRepeatListActivity = `object` as ReportRepeatListActivity
        val bundle: Bundle? = substitute.intent.extras
        // With no extras, or no such key, the field keeps its current value.
        substitute.exceptionId = if (null == bundle) substitute.exceptionId else bundle.getString("exceptionId", substitute.exceptionId)
    }
}
