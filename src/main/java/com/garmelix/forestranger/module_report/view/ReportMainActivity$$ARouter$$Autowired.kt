/*
 * Copies the launching intent's "personType" int extra into ReportMainActivity.personType when
 * ARouter injects that activity, keeping the field's current value, 1, when the extra is missing.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a ReportMainActivity.
        val substitute = target as ReportMainActivity
        substitute.personType = substitute.intent.getIntExtra(
            "personType",
            substitute.personType
        )
    }
}
