/*
 * Loads a page of the current user's messages filtered by title, loads one message's details, and
 * updates message status by id, all through the message API at the operation base URL. Each method
 * gives the library request helper a call lambda, a success lambda that posts to its LiveData
 * field, and an error lambda that shows the error message in a long toast. Screens observe these
 * fields for results.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.BooleanLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_home.api.MessageApiServer
import com.garmelix.forestranger.module_home.bean.HomeMessage
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeMessageViewModel : BaseViewModel() {
    private val netWorkApi = NetWorkApi.getInstance()
        .getApi(MessageApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryByConditionResult = MutableLiveData<PageRecord<HomeMessage>>()
    val queryByMessageDetailResult = MutableLiveData<HomeMessage>()
    val updateStatusResult = BooleanLiveData()

    fun queryByCondition(page: Int, rows: Int, title: String) {
        request({
            // rows becomes pageSize and page becomes pageNum, so page 2 with rows 10 sends
            // pageNum=2 and pageSize=10; personId is the stored user id.
            val map = hashMapOf<String, Any?>("pageSize" to rows)
            map.put("pageNum", page)
            map.put("personId", ForestRanger.userId)
            map.put("title", title)
            netWorkApi.queryByCondition(CacheUtil.getAuthorization(), map)
        }, {
            queryByConditionResult.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    fun queryMessageDetail(messageId: String?) {
        request({
            netWorkApi.queryMessageDetail(CacheUtil.getAuthorization(), messageId)
        }, {
            queryByMessageDetailResult.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    fun updateStatus(ids: String?) {
        request({
            // A null ids is stored in the map as null.
            val map = hashMapOf<String, Any?>("ids" to ids)
            netWorkApi.updateStatus(CacheUtil.getAuthorization(), map)
        }, {
            // Only a non-null result sets true; a null result leaves updateStatusResult unchanged.
            it?.apply { updateStatusResult.value = true }
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }
}
