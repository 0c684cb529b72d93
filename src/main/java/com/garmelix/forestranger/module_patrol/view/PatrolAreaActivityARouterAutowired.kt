/*
 * Copies the "patrolType" intent extra into PatrolAreaActivity.patrolType when ARouter injects it,
 * and keeps the field's current value, 1 by default, when the extra is absent.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatrolAreaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        `object` as PatrolAreaActivity
        `object`.patrolType = `object`.intent.getIntExtra("patrolType",`object`.patrolType)
    }
}
