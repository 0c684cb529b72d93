/*
 * Loads fire-alarm report records through two independent requests to the operation-port record
 * API. Each request publishes its result into a LiveData that the view observes. queryType fills
 * typeList with the fire source types. queryByCondition fills queryByConditionResult with one page
 * of records filtered by a time range. The two calls share no state and may run in any order.
 */
package com.garmelix.forestranger.module_report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportRecordApiServer
import com.garmelix.forestranger.module_report.data.ReportFireBean
import com.garmelix.forestranger.module_report.data.ReportFireTypeData

/**
 * 火点报警上报记录Model
 */
class ReportRecordFireViewModel : BaseViewModel() {
    //网络请求实例
    private val netWorkApi =
        NetWorkApi.getInstance().getApi(ReportRecordApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    //条件查询方法返回值
    val queryByConditionResult = MutableLiveData<PageRecord<ReportFireBean>>()
    //火点来源类型请求
    var typeList = MutableLiveData<List<ReportFireTypeData>>()
    /**
     * 查询火点来源类型
     * */
    fun queryType() {
        // A failed type lookup is only logged, so typeList keeps its previous value and the user
        // sees no message.
        request({ netWorkApi.queryAllSource() },
            {
                typeList.value = it
            },
            { Logger.e(it.errorMsg) },
            true,
            ""
        )
    }

    /**
     * 接口调用，根据条件查询火点上报记录
     * */
    fun queryByCondition(
        page: Int,//当前第几页
        rows: Int,//每页条数
        queryStartTime: String,//查询开始时间
        queryEndTime: String//查询结束时间
    ) {
        // Each call replaces queryByConditionResult with just the requested page, so a list that
        // shows several pages must merge them itself.
        request(
            {
                //参数map
                val map = hashMapOf<String, Any>()
                //添加参数
                map["page"] = page
                map["rows"] = rows
                // The range is sent as startTime and endTime, while the incident query uses
                // queryStartTime and queryEndTime.
                map["startTime"] = queryStartTime
                map["endTime"] = queryEndTime
                //请求接口
                netWorkApi.queryFireByCondition(map)
            },
            {
                //保存接口返回值
                queryByConditionResult.value = it
            },
            {
                // A failure shows a long toast with the error message and leaves
                // queryByConditionResult unchanged.
                ToastUtil.showLong(it.errorMsg) }
            ,
            true,
            ""
        )
    }


}
