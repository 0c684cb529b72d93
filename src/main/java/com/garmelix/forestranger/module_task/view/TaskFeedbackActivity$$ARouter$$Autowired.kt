/*
 * Copies the "id" string and "resubmit" boolean extras from the launching intent into a
 * TaskFeedbackActivity's fields, leaving each field at its current value when the extra is absent.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskFeedbackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as TaskFeedbackActivity
        // A null extras bundle keeps id_2 unchanged instead of reading from it.
        target.id_2 = if (target.intent.extras == null) target.id_2 else target.intent.extras!!.getString("id", target.id_2)
        target.resubmit = target.getIntent().getBooleanExtra("resubmit", target.resubmit)
    }
}
