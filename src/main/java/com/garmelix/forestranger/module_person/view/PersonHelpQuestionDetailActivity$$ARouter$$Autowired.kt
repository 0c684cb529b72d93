/*
 * Fills the ARouter-injected field of PersonHelpQuestionDetailActivity. inject looks up the
 * serialization service, casts the target to the activity and copies the "dateBean" parcelable
 * extra into it.
 */
package com.garmelix.forestranger.module_person.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PersonHelpQuestionDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw ClassCastException.
        var substitute = `object` as PersonHelpQuestionDetailActivity
		// If the intent has no "dateBean" extra, the field is set to null.
		substitute.dateBean = substitute.intent.getParcelableExtra("dateBean")
	}
}
