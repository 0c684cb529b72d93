/*
 * Fetches one page of notices matching a title for the current user and publishes it through
 * queryByConditionResult. queryByCondition builds the query map, passes the call to request with
 * the authorization token from CacheUtil, and then stores the page on success or null on failure.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.NoticeBean
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_home.api.HomeAnnounceApiServer
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeAnnounceViewModel : BaseViewModel() {
    val netWorkApi = NetWorkApi.getInstance().getApi(HomeAnnounceApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryByConditionResult = MutableLiveData<PageRecord<NoticeBean>>()

    fun queryByCondition(page: Int, rows: Int, title: String) {
        request({
            val map = HashMap<String, Any>()
            map["pageSize"] = rows
            map["pageNum"] = page
            map["title"] = title
            // personId is read from the global ForestRanger.userId at the moment the map is built,
            // so results follow whoever is logged in then.
            map["personId"] = ForestRanger.userId
            netWorkApi.queryNotice(CacheUtil.authorization, map)
        }, {
            queryByConditionResult.value = it
        }, {
            // Null is how observers learn that the request failed, so they must handle it. The
            // error message is also shown as a long toast.
            queryByConditionResult.value = null
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

}
