/*
 * Reads the "MyCollected" boolean extra into HomeNewsActivity.mMyCollected. When the intent lacks
 * that extra, the field keeps its current value, which is false by default.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `HomeNewsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HomeNewsActivity
    substitute.mMyCollected = substitute.getIntent().getBooleanExtra("MyCollected",
        substitute.mMyCollected)
  }
}
