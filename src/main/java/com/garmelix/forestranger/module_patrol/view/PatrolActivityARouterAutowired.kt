/*
 * Copies the launch intent's extras into PatrolActivity's fields by key. Each field keeps its
 * current value when its key is missing, except patrolTaskBean, which becomes null.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean

class `PatrolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatrolActivity
        substitute.createPatrol = substitute.intent.getIntExtra(
            "createPatrol",
            substitute.createPatrol
        )
        substitute.localPatrol = substitute.intent.getIntExtra(
            "localPatrol",
            substitute.localPatrol
        )
        // Read only when an extras bundle exists. getString returns the "-1" default when the key
        // is absent or maps to null.
        substitute.taskId =
            if (substitute.intent.extras == null) substitute.taskId else substitute.intent.extras!!.getString(
                "taskId", substitute.taskId
            )
        substitute.patrolType = substitute.intent.getIntExtra(
            "patrolType",
            substitute.patrolType
        )
        substitute.patrolGradeType = substitute.intent.getIntExtra(
            "patrolGradeType",
            substitute.patrolGradeType
        )
        // Has no default, so the bean is null when the extra is absent.
        substitute.patrolTaskBean = substitute.intent.getParcelableExtra<PatrolTaskBean>("patrolTaskBean")
    }
}
