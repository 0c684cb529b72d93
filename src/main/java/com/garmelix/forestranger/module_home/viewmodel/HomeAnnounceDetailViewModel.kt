/*
 * Fetches one announcement's detail and sends the user's reply to it. Both calls pass the cached
 * authorization value to the announcement API. Results are published through LiveData, and
 * failures show the error message in a long toast. A reply status is published only after the
 * server accepts it.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.NoticeBean
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_home.api.HomeAnnounceApiServer
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeAnnounceDetailViewModel : BaseViewModel() {
    private val netWorkApi = NetWorkApi.getInstance()
        .getApi(HomeAnnounceApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    /*响应式数据*/
    var mReplayStatus = IntLiveData()
    /**
     * Holds the announcement last returned by getAnnounceDetail, and is not changed when a request
     * fails.
     */
    var dataDetail = MutableLiveData<NoticeBean>()


    /**
     * announceId is passed to the server unchanged, even when it is null.
     */
    fun getAnnounceDetail(announceId: String?) {
        request(
            { netWorkApi.queryAnnounceDetail(CacheUtil.getAuthorization(), announceId) },
            {
                // 请求成功
                dataDetail.value = it
            },
            { ToastUtil.showLong(it.errorMsg) },
            true,
            ""
        )
    }

    fun replyAnnounce(receiptNoticeId: String?, status: Int) {
        request(
            {
                // The reply body uses the keys "nrId" and "status". A null receiptNoticeId is
                // still put in the map.
                val p = HashMap<String, Any?>()
                p["nrId"] = receiptNoticeId
                p["status"] = status
                netWorkApi.replyAnnounce(
                    CacheUtil.getAuthorization(),
                    p
                )
            },
            {
                // 请求成功
                mReplayStatus.setValue(status)
            },
            { ToastUtil.showLong(it.errorMsg) },
            true,
            ""
        )
    }

}
