/*
 * Copies the "id" string extra from a TaskDepartmentSuperviseActivity's launching intent into its
 * id field.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskDepartmentSuperviseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TaskDepartmentSuperviseActivity
        // Passing the current id as the default, with the elvis fallback, means missing extras or
        // a missing key leave id as it was.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id)?: substitute.id
    }
}
