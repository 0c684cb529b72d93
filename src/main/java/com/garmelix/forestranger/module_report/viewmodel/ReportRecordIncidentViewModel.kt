/*
 * Loads the incident report records for the user id held in ForestRanger. It uses two API
 * interfaces on the same operation base URL: ReportApiServer supplies the incident types and
 * ReportRecordApiServer supplies the paged records. queryType publishes the types to typeList.
 * queryByCondition publishes one page to queryByConditionResult. The two calls are independent and
 * share no state.
 */
package com.garmelix.forestranger.module_report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportApiServer
import com.garmelix.forestranger.module_report.api.ReportRecordApiServer
import com.garmelix.forestranger.module_report.data.ReportEventBean
import com.garmelix.forestranger.module_report.data.ReportIncidentTypeData

/**
 * 事件上报记录model
 * */
class ReportRecordIncidentViewModel : BaseViewModel() {
    //网络请求实例
    private val netWorkApi =
        NetWorkApi.getInstance().getApi(ReportRecordApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    //apiServe实例
    private val netWorkApi2 =
        NetWorkApi.getInstance().getApi(ReportApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    //条件查询方法返回值
    val queryByConditionResult = MutableLiveData<PageRecord<ReportEventBean>>()
    //事件类型请求
    var typeList = MutableLiveData<List<ReportIncidentTypeData>>()
    /**
     * 查询事件类型
     * */
    fun queryType() {
        request(
            {
                // The type list is requested with the fixed key "event_type". A failure is only
                // logged, so typeList keeps its old value.
                netWorkApi2.queryIncidentTypeApi("event_type")
            },
            {
                typeList.value = it },
            {
                Logger.e(it.errorMsg) },
            true,
            ""
        )
    }
    /**
     * 接口调用，根据条件查询事件上报记录
     * */
    fun queryByCondition(
        page: Int,
        rows: Int,
        type: String,
        queryStartTime: String,
        queryEndTime: String,
    ) {
        request(
            {
                val map = hashMapOf<String, Any>()
                map["page"] = page
                map["rows"] = rows
                // type is forwarded as given, with no check against the entries in typeList.
                map["type"] = type
                map["queryStartTime"] = queryStartTime
                map["queryEndTime"] = queryEndTime
                // finderId is read from ForestRanger.userId when the request block runs, so the
                // filter follows whatever user id is set at that moment.
                map["finderId"] = ForestRanger.userId
                netWorkApi.queryByCondition(map)
            }, {
                // Replaces the previous page rather than appending to it, so callers that page
                // through results must accumulate them.
                queryByConditionResult.value = it
            }, {
                // A failure shows the error message as a long toast and leaves
                // queryByConditionResult unchanged.
                ToastUtil.showLong(it.errorMsg) }, true, ""
        )
    }
}
