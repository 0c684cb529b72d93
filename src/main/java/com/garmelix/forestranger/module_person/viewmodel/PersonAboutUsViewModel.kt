/*
 * Fetches the app's update information from the person API on the operation server and publishes
 * it through mAppVersion. getAppUpdateInfo builds a one-entry query map and sends it with the
 * cached authorization. A non-null result replaces the LiveData value, and any error only shows a
 * long toast.
 */
package com.garmelix.forestranger.module_person.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.VersionBean
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_person.api.PersonApiServer
import com.garmelix.forestranger.module_utils.CacheUtil

class PersonAboutUsViewModel : BaseViewModel()  {

    private val netWorkApi = NetWorkApi.getInstance()
        .getApi(PersonApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    var mAppVersion = MutableLiveData<VersionBean>()

    fun getAppUpdateInfo() {
        request({
            val map = HashMap<String, String>()
            map["type"] = "1"
            netWorkApi.getAppUpdateInfo(CacheUtil.getAuthorization(), map)
        }, {
            // A null result leaves the previous value in place, so observers are never notified
            // with null.
            if (it != null) mAppVersion.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

}
