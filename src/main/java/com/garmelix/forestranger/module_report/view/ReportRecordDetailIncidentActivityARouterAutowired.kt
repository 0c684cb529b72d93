/*
 * Fills a ReportRecordDetailIncidentActivity's dateBean and mType from its launching intent when
 * inject is called with that activity.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_report.data.ReportEventBean

class `ReportRecordDetailIncidentActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as ReportRecordDetailIncidentActivity

        // A missing dateBean extra yields null; mType keeps its current value when the intent has
        // no extras or no "mType" string.
        substitute.dateBean=substitute.intent.getSerializableExtra("dateBean") as ReportEventBean?
        substitute.mType=if(substitute.intent.extras == null) substitute.mType else substitute.intent.extras?.getString("mType", substitute.mType)
    }
}
