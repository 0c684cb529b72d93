/*
 * Copies the route extras announceId and receiptNoticeId into HomeAnnounceDetailActivity's fields
 * when inject is called with that activity. If there are no extras, or a key is absent, the field
 * keeps its current value, which starts as "".
 */
package com.garmelix.forestranger.module_home.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the detail activity's fields from the route extras; ARouter finds this class by name.
class `HomeAnnounceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as HomeAnnounceDetailActivity
        // The getString default is the field's existing value, so a missing key changes nothing.
        target.announceId = if (target.intent.extras == null) target.announceId else target.intent.extras!!.getString("announceId", target.announceId)
        target.receiptNoticeId = if (target.intent.extras == null) target.receiptNoticeId else target.intent.extras!!.getString("receiptNoticeId", target.receiptNoticeId)
    }
}
