/*
 * Copies the launch extras of ReportRecordDetailFireActivity into its public fields when inject is
 * called with that activity. Any other target type fails the cast.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_report.data.ReportFireBean

/**
 * 将 Intent 参数注入到 ReportRecordDetailFireActivity 的字段中
 */
class `ReportRecordDetailFireActivity$$ARouter$$Autowired` : ISyringe{
            
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportRecordDetailFireActivity
                                // A missing dateBean extra gives null, while a missing mType keeps
                                // the field's current value.
                                substitute.dateBean = substitute.intent.getSerializableExtra("dateBean") as ReportFireBean?
                                substitute.mType = substitute.intent.extras?.getString("mType") ?: substitute.mType
                    }
}
