package com.garmelix.forestranger.module_alirtc.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AliCallingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AliCallingActivity
        // getString returns the existing value when the key is missing, and the elvis covers a
        // null extras Bundle. Either way the field keeps its default.
        substitute.flag =
            substitute.intent.extras
                ?.getString("RTC_FLAG", substitute.flag) ?: substitute.flag
        substitute.userId =
            substitute.intent.extras
                ?.get("RTC_USERID")?.toString() ?: substitute.userId
        substitute.realName =
            substitute.intent.extras
                ?.getString("RTC_NAME", substitute.realName) ?: substitute.realName
        substitute.phone =
            substitute.intent.extras
                ?.getString("RTC_PHONE", substitute.phone) ?: substitute.phone
        substitute.headUrl =
            substitute.intent.extras
                ?.getString("RTC_HEAD_URL", substitute.headUrl) ?: substitute.headUrl
    }
}
