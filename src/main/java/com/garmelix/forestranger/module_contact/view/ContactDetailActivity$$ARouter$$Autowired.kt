/*
 * Injects ContactDetailActivity's routed arguments: inject copies the roleType and id extras from
 * the activity's intent into its fields. Each field keeps its current value when its extra is
 * absent.
 */
package com.garmelix.forestranger.module_contact.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContactDetailActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContactDetailActivity
        substitute.roleType = substitute.intent.getIntExtra("roleType", substitute.roleType)
        // If the intent has no extras bundle at all, id stays as it was.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
