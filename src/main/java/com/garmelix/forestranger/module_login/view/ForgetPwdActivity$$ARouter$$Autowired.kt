/*
 * Copies the "FromTag" string extra of the launching intent into ForgetPwdActivity.tag, keeping
 * the current tag when the intent has no extras or no such key.
 */
package com.garmelix.forestranger.module_login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPwdActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the target is anything other than a ForgetPwdActivity.
        val substitute = target as ForgetPwdActivity
        substitute.tag = substitute.intent.extras?.getString("FromTag", substitute.tag) ?: substitute.tag
    }
}
