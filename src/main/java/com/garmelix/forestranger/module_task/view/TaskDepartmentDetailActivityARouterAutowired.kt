/*
 * Copies the "id" string extra from the intent into TaskDepartmentDetailActivity.id, keeping the
 * current value when there are no extras or no such key.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `TaskDepartmentDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // This cast throws if target is of any other type.
      val substitute = target as TaskDepartmentDetailActivity
      substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
