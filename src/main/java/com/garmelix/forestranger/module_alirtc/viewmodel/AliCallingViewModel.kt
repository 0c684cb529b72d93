/*
 * Sends call hang-up and ring-cancel requests to the RTC API through the base view model's request
 * helper, each with the cached authorization header. The hang-up response is published to
 * mProtectorData for observers, while the ring-cancel result is discarded. Failures of both calls
 * are only logged.
 */
package com.garmelix.forestranger.module_alirtc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_alirtc.api.AliRtcApiServer
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.AliVideoBean
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class AliCallingViewModel : BaseViewModel() {
    var netWorkApi: AliRtcApiServer = NetWorkApi.getInstance().
                                        getApi(AliRtcApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    /**
     * Updated only by a successful callHandUp; holds the bean the server returns.
     */
    var mProtectorData = MutableLiveData<AliVideoBean>()
    //挂断
    fun callHandUp(aliVideoBean: AliVideoBean) {
        request({
            netWorkApi.callHandUp(CacheUtil.getAuthorization(), aliVideoBean)
        }, {
            mProtectorData.value = it
        }, {
            Logger.e(it.errorMsg)
        })
    }

    fun ringHandOff(id: String?, userName: String?, channelId: String?, type: String?) {
        request({
            val map: HashMap<String, Any?> = HashMap()
            // The single id is wrapped in a one-element array for the list key and is also sent
            // again as forestId.
            map["protectorIdList"] = arrayOf(id)
            map["phone"] = ""
            map["forestId"] = id
            map["name"] = userName
            map["channel"] = channelId
            map["resource"] = type
            netWorkApi.ringHandOff(CacheUtil.getAuthorization(), map)
        }, {}, {
            Logger.e(it.errorMsg)
        })
    }
}
