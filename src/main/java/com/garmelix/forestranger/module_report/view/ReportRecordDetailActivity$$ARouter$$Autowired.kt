/*
 * Copies the "id" string extra from the activity's launch intent into id_2, keeping its current
 * value when the extras bundle or that key is absent.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportRecordDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any object other than this activity.
        val substitute = `object` as ReportRecordDetailActivity
        substitute.id_2 = substitute.intent.extras?.getString("id",substitute.id_2)
                    ?: substitute.id_2
    }
}
