/*
 * Fills ReportIncidentActivity.mExceptionInfo from the launching intent's "exceptionInfo"
 * Parcelable extra when ARouter injects that activity.
 */
package com.garmelix.forestranger.module_report.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean

class `ReportIncidentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast is unchecked, so inject must only ever be given a ReportIncidentActivity.
        val substitute = `object` as ReportIncidentActivity

        // Field injection
        substitute.mExceptionInfo = substitute.getIntent()
            .getParcelableExtra<ExceptionInfoBean>("exceptionInfo")
    }
}
