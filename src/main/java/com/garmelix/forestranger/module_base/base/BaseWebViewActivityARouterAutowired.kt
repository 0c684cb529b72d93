/*
 * Copies the launching intent's "title" and "link" string extras into a BaseWebViewActivity, as
 * ARouter's ISyringe contract expects. If there are no extras, or a key is missing, each field
 * keeps its current value because that value is passed as the default.
 */
package com.garmelix.forestranger.module_base.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseWebViewActivity$$ARouter$$Autowired` : ISyringe {

        private var serializationService: SerializationService? = null

        override fun inject(`object`: Any?) {
                serializationService =
                        ARouter.getInstance().navigation(SerializationService::class.java)
                // The cast throws for null or for any other type.
                val target = `object` as BaseWebViewActivity

                target.title =
                        if (target.intent.extras == null) target.title else target.intent.extras!!.getString(
                                "title", target.title
                        )

                target.link =
                        if (target.intent.extras == null) target.link else target.intent.extras!!.getString(
                                "link", target.link
                        )

        }
}
