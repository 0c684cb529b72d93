/*
 * Fills PatrolTaskDetailInfoActivity's patrolTaskBean from the parcelable extra of that name when
 * ARouter injects the activity. Unlike the task detail injector, it keeps no earlier value: a
 * missing extra sets the field to null.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_patrol.data.PatrolTaskBean

class `PatrolTaskDetailInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object`  as PatrolTaskDetailInfoActivity
    substitute.patrolTaskBean = substitute.intent.getParcelableExtra<PatrolTaskBean>("patrolTaskBean")
  }
}
