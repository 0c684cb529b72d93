/*
 * Cancels a ringing call by posting a map built from the caller details to the RTC API, with the
 * cached authorization header. The request matches AliCallingViewModel.ringHandOff: success is
 * ignored and errors are only logged.
 */
package com.garmelix.forestranger.module_alirtc.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_alirtc.api.AliRtcApiServer
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class AliRingingViewModel : BaseViewModel() {
    var netWorkApi: AliRtcApiServer = NetWorkApi.getInstance().
                                        getApi(AliRtcApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    fun ringHandOff(id: String?, userName: String?, channelId: String?, type: String?) {
        request({
            val map: HashMap<String, Any?> = HashMap()
            // The id goes in twice: as the one-element protectorIdList array and as forestId.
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
