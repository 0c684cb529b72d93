/*
 * Fetches a forest keeper's patrol tasks filtered by task status and publishes the list in
 * patrolTaskList. On error it shows a toast and leaves the last published list in place.
 */
package com.garmelix.forestranger.module_patrol.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_patrol.api.PatrolApiServer
import com.garmelix.forestranger.module_patrol.data.PatrolTaskInfoData

class PatrolListViewModel : BaseViewModel() {

    private val netWorkApi = NetWorkApi.instance.getApi(PatrolApiServer::class.java,Constants.BASE_URL_PORT_OPERATION)

    var patrolTaskList: MutableLiveData<List<PatrolTaskInfoData>?> = MutableLiveData()

    fun getPatrolTaskUndone(forestkeeperId: String,taskStatus: String){
        request({
            // Both keys are always sent, even when a value is an empty string, because no key is
            // skipped here.
            val map = HashMap<String, String>()
            map["forestkeeperId"] = forestkeeperId
            map["taskStatus"] = taskStatus
            // Unlike the patrol info requests, this call passes no authorization value.
            netWorkApi.getPatrolTaskList(map)
        }, {
            this.patrolTaskList.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }


}
