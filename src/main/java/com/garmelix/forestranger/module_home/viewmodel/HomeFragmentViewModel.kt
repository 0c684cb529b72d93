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
import com.garmelix.forestranger.module_home.api.HomeWeatherApiServer
import com.garmelix.forestranger.module_home.api.MessageApiServer
import com.garmelix.forestranger.module_home.bean.HomeBannerBean
import com.garmelix.forestranger.module_home.bean.HomeWeatherNow
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

/**
 * The home page's own data: banners, the latest notices for the ticker, the current weather of the
 * located city and the number of unread messages. A failed load posts null, so the page hides the
 * banner and the ticker and keeps the badge as it was.
 */
class HomeFragmentViewModel : BaseViewModel() {
    private val announceApi = NetWorkApi.instance.getApi(HomeAnnounceApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    private val messageApi = NetWorkApi.instance.getApi(MessageApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    private val weatherApi = NetWorkApi.instance.getApi(HomeWeatherApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryNow = MutableLiveData<HomeWeatherNow>()
    val bannerListObserver = MutableLiveData<List<HomeBannerBean>?>()
    val noticeListObserver = MutableLiveData<PageRecord<NoticeBean>?>()
    val unReadCountResult = MutableLiveData<Int?>()

    fun queryNow(city: String) {
        request({
            weatherApi.weatherNow(CacheUtil.getAuthorization(), hashMapOf("address" to city))
        }, {
            queryNow.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }

    fun getBannerDatas() {
        request({
            announceApi.queryBanner(CacheUtil.getAuthorization(), hashMapOf<String, Any>("district" to (ForestRanger.regionCode ?: "")))
        }, {
            bannerListObserver.value = it
        }, {
            bannerListObserver.value = null
        }, false, "")
    }

    /** The newest five notices of the current user, for the ticker. */
    fun getAnnounceList() {
        request({
            val map = hashMapOf<String, Any>("pageNum" to 1, "pageSize" to 5, "title" to "")
            map["personId"] = ForestRanger.userId ?: ""
            announceApi.queryNotice(CacheUtil.getAuthorization(), map)
        }, {
            noticeListObserver.value = it
        }, {
            noticeListObserver.value = null
        }, false, "")
    }

    /** Counts the current user's messages whose receiveState is "0" (unread). */
    fun unReadCount() {
        request({
            messageApi.unReadCount(CacheUtil.getAuthorization(), hashMapOf<String, Any>("personId" to (ForestRanger.userId ?: ""), "receiveState" to "0"))
        }, {
            unReadCountResult.value = it
        }, {
            unReadCountResult.value = null
        }, false, "")
    }
}
