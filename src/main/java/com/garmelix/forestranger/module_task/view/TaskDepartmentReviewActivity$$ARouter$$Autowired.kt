/*
 * Copies launch extras into a TaskDepartmentReviewActivity received as Any. The "reviewPass"
 * boolean goes into reviewPass and the "id" string into id_2, and each field keeps its current
 * value when its extra is missing.
 */
package com.garmelix.forestranger.module_task.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskDepartmentReviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other object is passed in.
        val target = `object` as TaskDepartmentReviewActivity

        target.reviewPass = target.intent.getBooleanExtra("reviewPass", target.reviewPass)

        (target.intent.extras?.getString("id", target.id_2) ?: target.id_2)?.let {
            target.id_2 = it
        }
    }
}
