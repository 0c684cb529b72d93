/*
 * Fetches a district list from the operation server and publishes it through districtList, which
 * observers read after calling getDistrictList. A successful response replaces the value, while a
 * failed request sets it to null and shows the error message as a short toast.
 */
package com.garmelix.forestranger.module_base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.api.DistrictApiServer
import com.garmelix.forestranger.module_base.bean.DistrictBean
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi

class DistrictListViewmodel : BaseViewModel() {
    private val netWorkApi =
        NetWorkApi.getInstance().getApi(DistrictApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    var districtList = MutableLiveData<DistrictBean?>()
    fun getDistrictList(dqCode: String?) {
        // An empty or missing code falls back to the default district "34"
        request({ netWorkApi.getDistrictList(if (dqCode.isNullOrEmpty()) "34" else dqCode) },
            {
                districtList.value = it
            }, {
                // Clearing to null on failure stops observers from keeping the list from an
                // earlier success.
                districtList.value = null
                ToastUtil.showShort(it.errorMsg)
            }, true, "")
    }
}
