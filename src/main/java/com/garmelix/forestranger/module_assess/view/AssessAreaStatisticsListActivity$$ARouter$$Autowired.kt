/*
 * Copies the "statisticsYear" Int extra from the launching intent into an
 * AssessAreaStatisticsListActivity through ARouter's ISyringe inject hook.
 */
package com.garmelix.forestranger.module_assess.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AssessAreaStatisticsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw ClassCastException.
        val target = `object` as AssessAreaStatisticsListActivity
        // The current field value is the default, so a missing extra leaves it unchanged (0 for a
        // fresh activity).
        target.statisticsYear = target.intent.getIntExtra(
            "statisticsYear",
            target.statisticsYear
        )
    }
}
