/*
 * Fills a ContactListActivity's injected fields from its launch intent. Each of the three int
 * fields reads its extra and keeps its current value as the default. Injection has to happen
 * before initView, which reads these fields.
 */
package com.garmelix.forestranger.module_contact.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContactListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContactListActivity
        substitute.contactType = substitute.intent.getIntExtra("contactType", substitute.contactType)
        substitute.queryType = substitute.intent.getIntExtra("queryType", substitute.queryType)
        substitute.contactLimitNum = substitute.intent.getIntExtra("contactLimitNum", substitute.contactLimitNum)

        // selectedContacts is read only when the intent has extras, and keeps its current value
        // when the key is missing.
        substitute.selectedContacts = if (substitute.intent.getExtras() == null) substitute.selectedContacts
        else substitute.intent.getExtras()!!.getString(
            "selectedContacts",
            substitute.selectedContacts
        )
    }
}
