/*
 * Fills BookDetailActivity's dateBean from the serializable extra "dateBean" and its unitStr from
 * the string extra "unitStr". When there are no extras, unitStr keeps its current value.
 */
package com.garmelix.forestranger.module_circle.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.garmelix.forestranger.module_circle.bean.Book

class `BookDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("DEPRECATION")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException unless the target is a BookDetailActivity.
        val substitute = target as BookDetailActivity
        // A missing extra yields null. An extra of another type throws ClassCastException.
        substitute.dateBean = substitute.intent.getSerializableExtra("dateBean") as Book?
        substitute.unitStr = substitute.intent.extras
                ?.getString("unitStr", substitute.unitStr)
                ?: substitute.unitStr
    }
}
