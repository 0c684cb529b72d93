/*
 * Fills PatrolTaskListActivity's listType, personId and taskType from its launching intent. Each
 * field keeps its current value when the matching extra is absent.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatrolTaskListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as PatrolTaskListActivity
        substitute.listType = substitute.intent.getIntExtra("listType", substitute.listType)
        val extras = substitute.intent.extras
        // When the extras bundle is null, the existing personId is kept.
        substitute.personId = if (extras == null) substitute.personId
        else extras.getString("personId", substitute.personId)
        substitute.taskType = substitute.intent.getIntExtra("taskType", substitute.taskType)
    }
}
