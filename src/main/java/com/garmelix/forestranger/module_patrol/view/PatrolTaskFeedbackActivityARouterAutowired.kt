/*
 * Copies the routed intent extras into PatrolTaskFeedbackActivity's autowired fields: "taskId"
 * into patrolTaskId and "taskTypeGrade" into taskTypeGrade. Each field keeps its current value
 * when its extra is missing. inject casts its target, so passing any other type throws
 * ClassCastException.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatrolTaskFeedbackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as PatrolTaskFeedbackActivity
        substitute.patrolTaskId = substitute.intent.extras?.getString("taskId", substitute.patrolTaskId) ?: substitute.patrolTaskId
        substitute.taskTypeGrade =
            substitute.intent.getIntExtra("taskTypeGrade", substitute.taskTypeGrade)
    }
}
