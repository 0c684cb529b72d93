/*
 * Copies the "dateBean" Parcelable extra from the launching intent into the detail activity's
 * dateBean field.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
open class `PersonUserManualDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be the detail activity; any other object throws ClassCastException.
        val substitute = target as PersonUserManualDetailActivity
        substitute.dateBean = substitute.intent.getParcelableExtra("dateBean")
    }
}
