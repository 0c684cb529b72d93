/*
 * Copies the string extras "taskTitle", "taskId" and "id" from the intent into the matching
 * TaskDepartmentExecuteDetailActivity fields. Each field keeps its current value when the extras
 * bundle is missing or lacks that key.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `TaskDepartmentExecuteDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // This cast throws if target is of any other type.
      val substitute = target as TaskDepartmentExecuteDetailActivity
      substitute.taskTitle = substitute.intent.extras?.getString("taskTitle", substitute.taskTitle) ?: substitute.taskTitle
      substitute.taskId = substitute.intent.extras?.getString("taskId", substitute.taskId) ?: substitute.taskId
      substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
