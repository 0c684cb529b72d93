/*
 * Searches the signed-in user's notices by title one page at a time. Each page is republished as
 * HomeAnnounce rows through queryByConditionResult, so the screen binds a single model type, and
 * failures are shown as a long toast.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_home.api.HomeAnnounceApiServer
import com.garmelix.forestranger.module_home.bean.HomeAnnounce
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeSearchViewModel : BaseViewModel() {

    private val netWorkApi: HomeAnnounceApiServer =
            NetWorkApi.getInstance().getApi(HomeAnnounceApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryByConditionResult = MutableLiveData<PageRecord<HomeAnnounce>>()

    /**
     * One page of the current user's announcements whose title holds [keyWord], as HomeAnnounce
     * rows. The user's announcements have no classification, so [classificationId] narrows nothing.
     */
    fun queryByCondition(page: Int, rows: Int, classificationId: String, keyWord: String) {
        request({
            val map = hashMapOf<String, Any>("pageNum" to page, "pageSize" to rows, "title" to keyWord)
            // With no logged-in user id, the query is still sent, with an empty personId rather
            // than leaving the key out.
            map["personId"] = ForestRanger.userId ?: ""
            netWorkApi.queryNotice(CacheUtil.getAuthorization(), map)
        }, { record ->
            queryByConditionResult.value = PageRecord(record.pageNum, record.list?.map {
                /**
                 * Non-numeric ids map to 0: "12" becomes 12 but "a1" becomes 0, so several rows
                 * can share id 0.
                 */
                HomeAnnounce(id = it.id.toLongOrNull() ?: 0, noticeTitle = it.title, noticeContent = it.content,
                    hasReceipt = it.needReceiptName, status = it.receiptStateName, publishTime = it.releaseTime,
                    receiptTime = it.receiptTime, nrId = it.nrId)
            }?.toMutableList())
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }
}
