/*
 * Copies the "dateBean" parcelable extra from the launching intent into
 * HomeMessageDetailActivity.dateBean, so the activity has the message before its initView runs.
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_home.bean.HomeMessage

public class `HomeMessageDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any object other than a
    // HomeMessageDetailActivity.
    val substitute = target as HomeMessageDetailActivity
    substitute.dateBean = substitute.getIntent().getParcelableExtra<HomeMessage>("dateBean")
  }
}
