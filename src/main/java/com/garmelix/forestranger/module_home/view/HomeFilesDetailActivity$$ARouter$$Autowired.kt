package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_home.bean.HomeFileBean

public class `HomeFilesDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HomeFilesDetailActivity
    // The Parcelable under "dateBean", as the list screens pass it, and the "id" extra; an absent
    // extra keeps the field's current value.
    substitute.dateBean = substitute.getIntent().getParcelableExtra<HomeFileBean>("dateBean") ?: substitute.dateBean
    substitute.id_2 = substitute.getIntent().getStringExtra("id") ?: substitute.id_2
  }
}
