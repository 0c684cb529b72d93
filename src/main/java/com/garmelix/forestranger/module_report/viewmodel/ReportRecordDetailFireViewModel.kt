/*
 * Loads one fire-prevention record by id through ReportRecordApiServer and publishes it in
 * queryByConditionResult for observers; errors appear as a long toast and leave the LiveData
 * untouched.
 */
package com.garmelix.forestranger.module_report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportRecordApiServer
import com.garmelix.forestranger.module_report.data.ReportFireStatusData

class ReportRecordDetailFireViewModel : BaseViewModel() {
    val netWorkApi = NetWorkApi.instance.getApi(ReportRecordApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    /***防火信息**/
    val queryByConditionResult = MutableLiveData<ReportFireStatusData>()

    /**
     *  根据id 查询防火详情
     */
    fun queryDetailById(fireId: String) {
        request({
            // The id goes out as a single-entry map under "fireId"; it is not checked here, so an
            // empty id is sent as is.
            val params = HashMap<String, Any>()
            params["fireId"] = fireId
            netWorkApi.queryDetailById(params)
        }, {
            queryByConditionResult.value = it}, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "") }
}
