/*
 * Copies the intent's "playUrl" extra into PlayerActivity for ARouter's ISyringe contract. With no
 * extras or no such key, the field keeps its value, passed as the default.
 */
package com.garmelix.forestranger.module_base.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlayerActivity$$ARouter$$Autowired`:ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
        val target:PlayerActivity = `object` as PlayerActivity
        target?.playUrl=if(target.intent.extras == null) target?.playUrl else target.intent.extras!!.getString("playUrl", target?.playUrl)
    }
}
