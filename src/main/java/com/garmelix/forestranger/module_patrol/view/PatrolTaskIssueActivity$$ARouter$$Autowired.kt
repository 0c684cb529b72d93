/*
 * Implements ARouter's ISyringe for PatrolTaskIssueActivity, copying the "patrolType" int extra
 * from the activity's launching intent into its patrolType field.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PatrolTaskIssueActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PatrolTaskIssueActivity
    // getIntExtra falls back to the field's current value, so a missing extra leaves the default
    // of 1.
    substitute.patrolType = substitute.intent.getIntExtra("patrolType", substitute.patrolType)
  }
}
