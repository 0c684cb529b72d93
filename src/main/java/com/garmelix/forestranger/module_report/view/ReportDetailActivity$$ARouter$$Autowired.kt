/*
 * Copies the "id" string and "detailMode" int extras from the launching intent onto the
 * ReportDetailActivity passed to inject, keeping the field's current value when an extra is
 * missing; any other target type makes the cast throw.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 参数注入类
 */
class `ReportDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportDetailActivity
        substitute.id = substitute.intent.extras?.getString("id") ?: substitute.id
        substitute.detailMode = substitute.intent.getIntExtra("detailMode", substitute.detailMode)
    }
}
