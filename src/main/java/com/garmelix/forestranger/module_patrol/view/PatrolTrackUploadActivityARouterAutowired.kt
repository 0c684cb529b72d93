/*
 * Injects the routed extras into PatrolTrackUploadActivity. inject casts the target, reads the
 * long "taskId" with the field's current value as the default, so -1L stays when the extra is
 * missing, and casts the serializable "dateBean", which may be null.
 */
package com.garmelix.forestranger.module_patrol.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData

class `PatrolTrackUploadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PatrolTrackUploadActivity = `object` as PatrolTrackUploadActivity
        substitute.taskId = substitute.intent.getLongExtra("taskId", substitute.taskId)
        substitute.dateBean = substitute.intent.getSerializableExtra("dateBean") as PatrolTaskInfoData?
    }
}
