/*
 * Fills the talking activity's aliVideoBean from the serializable "VideoData" extra of its intent.
 * The cast throws if the target is not an AliTalkingActivity, and a missing extra leaves the field
 * null.
 */
package com.garmelix.forestranger.module_alirtc.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_base.bean.AliVideoBean

class `AliTalkingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AliTalkingActivity
        substitute.aliVideoBean = substitute.intent.getSerializableExtra("VideoData") as AliVideoBean?
    }
}
