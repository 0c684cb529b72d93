/*
 * Copies route extras into PatrolRecordsDetailActivity for ARouter. inject casts the target to
 * that activity and reads the "taskIdMain" long extra, keeping the field's current value when the
 * extra is absent.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `PatrolRecordsDetailActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatrolRecordsDetailActivity
        substitute.taskIdMain = substitute.intent.getLongExtra("taskIdMain", substitute.taskIdMain!!)
    }

}
