/*
 * ARouter injector that copies the "mobile" and "FromTag" intent extras into ChangePwdActivity's
 * fields.
 */
package com.garmelix.forestranger.module_login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangePwdActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChangePwdActivity
    // If there are no extras or the key is absent, the field keeps its current value, which
    // defaults to empty.
    substitute.mobile = substitute.intent.extras?.getString("mobile", substitute.mobile) ?: substitute.mobile
    substitute.tag = substitute.intent.extras?.getString("FromTag", substitute.tag) ?: substitute.tag
  }
}
