/*
 * Copies the launching intent's detailType, id and personId into a PatrolTaskDetailActivity when
 * ARouter injects it. A missing extra, or a missing extras bundle, leaves the field's current
 * value, so detailType stays 0 and id stays null.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatrolTaskDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object`  as PatrolTaskDetailActivity
    substitute.detailType = substitute.intent.getIntExtra("detailType", substitute.detailType)
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    substitute.personId = substitute.intent.extras?.getString("personId", substitute.personId) ?: substitute.personId
  }
}
