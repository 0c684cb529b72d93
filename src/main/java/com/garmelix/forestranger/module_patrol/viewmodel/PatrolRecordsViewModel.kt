/*
 * Fetches one forest keeper's patrol task list from the operation server and publishes it through
 * LiveData. getPatrolTaskList builds a query map and hands the call to the library's request
 * helper. On success the returned list replaces patrolTaskList's value. On error its errorMsg is
 * shown in a long toast.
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
import java.util.HashMap

/**
 *  Describe: 巡护记录
 */
class PatrolRecordsViewModel: BaseViewModel() {

    val netWorkApi = NetWorkApi.getInstance().getApi(PatrolApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    //巡护任务列表
    var patrolTaskList = MutableLiveData<List<PatrolTaskInfoData>>()


    /**
     * @desc 获取巡护任务列表
     */
    fun getPatrolTaskList(
        forestkeeperId: String,
        taskStatus: String,
        taskType: String?,
        queryStartTime: String?,
        queryEndTime: String?
    ) {
        // taskType is always sent, as an empty string when null or empty. The two time bounds are
        // left out when null, but an empty string is still sent. Example: taskType=null and
        // queryStartTime=null give a map with forestkeeperId, taskStatus and taskType="" only.
        val hashMap = HashMap<String, String>().apply {
            put("forestkeeperId", forestkeeperId)
            put("taskStatus", taskStatus)
            put("taskType", if (taskType.isNullOrEmpty()) "" else taskType)
            if (queryStartTime != null) {
                put("queryStartTime", queryStartTime)
            }
            if (queryEndTime != null) {
                put("queryEndTime", queryEndTime)
            }
        }
        // A failure only toasts, so patrolTaskList keeps whatever list it held before.
        request(
            { netWorkApi.getPatrolTaskList(hashMap) },
            { patrolTaskList.value = it },
            { ToastUtil.showLong(it.errorMsg) },
            true, ""
        )
    }

}
