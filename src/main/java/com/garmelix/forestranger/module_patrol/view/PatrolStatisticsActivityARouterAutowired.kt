/*
 * Copies the launch intent's statisticsType, personId and patrolType extras into the matching
 * fields of PatrolStatisticsActivity, and keeps each field's current value when its extra is
 * absent.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PatrolStatisticsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PatrolStatisticsActivity
    substitute.statisticsType = substitute.intent.getIntExtra("statisticsType",
        substitute.statisticsType)
    // The bundle is read only when extras exist, because intent.extras is null when the activity
    // was started without any.
    substitute.personId = if (substitute.intent.extras == null) substitute.personId
        else substitute.intent.extras!!.getString("personId", substitute.personId)
    substitute.patrolType = substitute.intent.getIntExtra("patrolType", substitute.patrolType)
  }
}
