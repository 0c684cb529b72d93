/*
 * Fills a PatrolLocusActivity's patrolType and patrolBean from its launch intent when inject is
 * called; any other target type fails the cast with a ClassCastException.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_patrol.data.PatrolBean

class `PatrolLocusActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute:PatrolLocusActivity = target as PatrolLocusActivity
    substitute.patrolType=substitute.intent.getIntExtra("patrolType",substitute.patrolType)
    // patrolType keeps its default of 1 when its extra is absent, but patrolBean is overwritten
    // with null when its extra is missing.
    substitute.patrolBean = substitute.intent.getParcelableExtra<PatrolBean>("patrolBean")
  }
}
