/*
 * Copies launch extras into a PatrolMainActivity's public fields when ARouter injects it. A field
 * keeps its current value when its extra, or the whole extras bundle, is missing.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatrolMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = `object` as PatrolMainActivity
        instance.taskId = instance.intent.getLongExtra("taskId", instance.taskId)
        // The current taskIdMain is the fallback value, so it must be non-null here or the !!
        // throws; its default 0L is used when the extra is absent.
        instance.taskIdMain = instance.intent.getLongExtra("taskIdMain", instance.taskIdMain!!)
        instance.patrolType = instance.intent.extras?.getString("patrolType", instance.patrolType)
            ?: instance.patrolType
        instance.taskType = instance.intent.extras?.getString("taskType", instance.taskType)
            ?: instance.taskType
    }
}
