/*
 * Copies PatrolTaskEndActivity's intent extras into its fields each time inject runs: the
 * parcelable task bean, the task id string and the patrol type int. It also looks up and stores a
 * SerializationService through ARouter.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean

/** Fills the activity's autowired fields from its intent extras. */
class `PatrolTaskEndActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PatrolTaskEndActivity
    // There is no fallback here, so a missing extra sets patrolTaskBean to null.
    substitute.patrolTaskBean = substitute.intent.getParcelableExtra<PatrolTaskBean>("patrolTaskBean")
    // If the extras bundle or the key is missing, taskId keeps the value it already had.
    substitute.taskId = substitute.intent.extras?.getString("taskId", substitute.taskId) ?: substitute.taskId
    substitute.patrolType = substitute.intent.getIntExtra("patrolType", substitute.patrolType)
  }
}
