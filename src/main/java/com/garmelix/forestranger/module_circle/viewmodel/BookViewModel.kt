/*
 * Fetches book levels and book lists through BookApiServer and puts each result into its own
 * MutableLiveData for observers. Every method passes a call block to the base request helper. On
 * success it assigns the returned list, and on failure it shows the error message in a long toast.
 */
package com.garmelix.forestranger.module_circle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_circle.api.BookApiServer
import com.garmelix.forestranger.module_circle.bean.Book
import com.garmelix.forestranger.module_circle.bean.BookLevel
import com.garmelix.forestranger.module_http.NetWorkApi

class BookViewModel: BaseViewModel() {
    /**
     * Built once per view model against the operation base URL and shared by all three queries.
     */
    private val netWorkApi = NetWorkApi.instance.getApi(BookApiServer::class.java,Constants.BASE_URL_PORT_OPERATION)

    val queryByConditionResult =  MutableLiveData<List<BookLevel>>()

    val queryByConditionResultList =  MutableLiveData<List<Book>>()

    val queryByConditionResultListAll =  MutableLiveData<List<Book>>()

    fun  queryByCondition() {
        request({
            netWorkApi.queryByCondition()
        },{
            queryByConditionResult.value = it
        },{
            ToastUtil.showLong(it.errorMsg)
        },true,"")
    }

    fun  queryByConditionList(orgId:Long) {
        request({
            val params = HashMap<String, Any>()
            params["orgId"] = orgId
            netWorkApi.queryByConditionList(params)
        },{
            queryByConditionResultList.value = it
        },{
            ToastUtil.showLong(it.errorMsg)
        },true,"")
    }

    /**
     * Calls the same endpoint as queryByConditionList but filters by name instead of orgId. It
     * writes to a separate LiveData, so the two result sets never overwrite each other.
     */
    fun  queryByConditionListAll(name:String) {
        request({
            val params = HashMap<String, Any>()
            params["name"] = name
            netWorkApi.queryByConditionList(params)
        },{
            queryByConditionResultListAll.value = it
        },{
            ToastUtil.showLong(it.errorMsg)
        },true,"")
    }
}
