/*
 * Copies the objectId and editStatus extras from the launching intent into a
 * GatherFigureDetailActivity; when an extra is missing, the field keeps its current value.
 */
package com.garmelix.forestranger.module_gather.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GatherFigureDetailActivity$$ARouter$$Autowired` : ISyringe {
        private var serializationService: SerializationService? = null
        override fun inject(target: Any?) {
                serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
                // The cast fails for any target that is not a GatherFigureDetailActivity.
                val substitute: GatherFigureDetailActivity = target as GatherFigureDetailActivity
                substitute.objectId = substitute.intent.extras?.getString("objectId") ?: substitute.objectId
                substitute.editStatus = substitute.intent.getIntExtra("editStatus", substitute.editStatus)
        }
}
