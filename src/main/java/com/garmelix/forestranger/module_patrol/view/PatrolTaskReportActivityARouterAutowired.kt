/*
 * Fills PatrolTaskReportActivity's taskId and taskType from the launching Intent's extras and
 * keeps each field's default when its extra is absent.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this class by its name
class `PatrolTaskReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatrolTaskReportActivity
        substitute.taskId =
            substitute.intent.getLongExtra("taskId", substitute.taskId)
        // A missing extras bundle or a null string falls back to the current taskType.
        substitute.taskType =
            substitute.intent.extras?.getString("taskType", substitute.taskType) ?: substitute.taskType
    }
}
