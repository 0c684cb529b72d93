/*
 * Copies route extras onto a PatrolHomeActivity instance by reading them from its launching
 * intent.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects route extras into PatrolHomeActivity; ARouter finds this class by its name.
class `PatrolHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looks up ARouter's serialization service and keeps it in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PatrolHomeActivity
        // If the intent has no "personType" extra, the field keeps its current value, which is 1
        // by default.
        substitute.personType = substitute.intent.getIntExtra("personType", substitute.personType)
    }
}
