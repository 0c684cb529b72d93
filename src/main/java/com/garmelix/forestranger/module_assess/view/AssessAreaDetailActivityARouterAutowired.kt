/*
 * Copies the "id" string extra of the launching intent into AssessAreaDetailActivity.id_2, keeping
 * its current value when there are no extras or no such key.
 */
package com.garmelix.forestranger.module_assess.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AssessAreaDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Override
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as AssessAreaDetailActivity
        substitute.id_2 = substitute.intent.extras?.getString("id", substitute.id_2) ?: substitute.id_2
    }
}
