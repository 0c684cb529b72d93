/*
 * Loads the detail of one patrol record, identified by a task id and a forest keeper id, into
 * patrolTaskInfo for observers.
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

class PatrolRecordsDetailViewModel : BaseViewModel() {

    /**
     * It uses the same service interface and port as the patrol task list.
     */
    private val netWorkApi = NetWorkApi.instance.getApi(PatrolApiServer::class.java,Constants.BASE_URL_PORT_OPERATION)

    var patrolTaskInfo: MutableLiveData<PatrolTaskInfoData?> = MutableLiveData()

    fun queryRecordsDetail(taskMain: Long, forestkeeperId: String) {
        // Both ids go straight to the API without a query map; on failure only a toast appears,
        // and patrolTaskInfo keeps any earlier value.
        request({ netWorkApi.queryPatrolRecordDetailApi(taskMain, forestkeeperId) }, {
            this.patrolTaskInfo.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }
}
