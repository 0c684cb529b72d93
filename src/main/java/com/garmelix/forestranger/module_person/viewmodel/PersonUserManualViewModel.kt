/*
 * Fetches paged user-manual records filtered by a name keyword and publishes each page to LiveData
 * observers. queryByCondition hands the library request helper three parts: a block that calls the
 * API with the cached authorization, a success handler and an error toast.
 */
package com.garmelix.forestranger.module_person.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_person.api.PersonUserManualApiServer
import com.garmelix.forestranger.module_person.bean.PersonUserManual
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_base.utils.ToastUtil

class PersonUserManualViewModel : BaseViewModel() {

    val netWorkApi =
        NetWorkApi.getInstance().getApi(PersonUserManualApiServer::class.java,
            Constants.BASE_URL_PORT_OPERATION)

    /**
     * Each successful call replaces the value, so observers see only the latest page and never an
     * accumulated list.
     */
    val queryByConditionResult = MutableLiveData<PageRecord<PersonUserManual>>()

    fun queryByCondition(page:Int,keyWord:String){
        request(
            {
                val map = hashMapOf<String, Any>()
                map.put("pageNum", page)
                // Page size is fixed at 10, so each call asks for at most ten records.
                map.put("pageSize", 10)
                map.put("name", keyWord)
                netWorkApi.queryByCondition(CacheUtil.getAuthorization(), map)
            },
            {
                queryByConditionResult.value = it
            },
            {
                // A failure only shows a long toast and leaves queryByConditionResult unchanged.
                ToastUtil.showLong(it.errorMsg)
            },
            true,
            ""
        )
    }
}
