/*
 * Copies the launch intent's "protectorId" and "personType" extras into a PatrolInfoListActivity's
 * fields when inject is called, and keeps a field's current value when its extra is missing.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatrolInfoListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute:PatrolInfoListActivity = target as PatrolInfoListActivity
    // A missing key or a null value leaves protectorId unchanged, through both the default
    // argument and the elvis fallback.
    substitute.protectorId= substitute.intent.extras?.getString("protectorId", substitute.protectorId)
          ?: substitute.protectorId
    substitute.personType=substitute.intent.getIntExtra("personType",substitute.personType)
  }
}
