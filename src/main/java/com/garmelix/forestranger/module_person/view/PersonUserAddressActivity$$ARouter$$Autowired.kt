/*
 * Fills the ARouter-injected address field of PersonUserAddressActivity. inject looks up the
 * serialization service, casts the target and copies the "address" string extra into it.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PersonUserAddressActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = `object` as PersonUserAddressActivity
		// With no extras or no "address" key, the current field value is kept; with extras
		// present, getString's default keeps it too.
		substitute.address = substitute.intent.extras?.getString("address", substitute.address) ?: substitute.address
	}
}
