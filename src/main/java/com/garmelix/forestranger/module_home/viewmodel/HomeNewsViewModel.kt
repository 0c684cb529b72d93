/*
 * Fetches paged news lists and single news details through HomeNewsApiServer and publishes the
 * results into two LiveData fields for observers. Each query hands request three blocks: one that
 * builds the call with the cached authorization, one that posts the response on success, and one
 * that posts null on failure. Observers therefore receive null rather than the previous value when
 * a request fails.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_home.api.HomeNewsApiServer
import com.garmelix.forestranger.module_home.bean.HomeFileBean
import com.garmelix.forestranger.module_home.bean.HomeNews
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeNewsViewModel : BaseViewModel() {

    /**
     * Built once at construction from NetWorkApi with Constants.BASE_URL_PORT_OPERATION as the
     * base address, and shared by all three queries.
     */
    val netWorkApi: HomeNewsApiServer =
        NetWorkApi.getInstance().getApi(HomeNewsApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    /**
     * Both list queries write here, so an observer cannot tell which one produced a page; null
     * marks a failed request.
     */
    val newsList: MutableLiveData<PageRecord<HomeNews>?> = MutableLiveData()
    val newsDetail: MutableLiveData<HomeFileBean?> = MutableLiveData()

    //search news by title
    fun queryByCondition(isShow: Boolean, page: Int, title: String) {
        request({
            var param = hashMapOf<String, Any?>()
            param["pageNum"] = page
            param["pageSize"] = 10
            // An empty title leaves the filter out entirely, so the request then matches
            // queryNewsListByPage called with a size of 10.
            if (title.isNotEmpty()) {
                param["title"] = title
            }
            // Both list queries always send releaseState 2 as a fixed filter alongside paging.
            param["releaseState"] = 2
            netWorkApi.queryNewsList(CacheUtil.getAuthorization(), param)

        }, {
            newsList.value = it
        }, {
            newsList.value = null
        }, isShow, "")
    }

    //load data
    fun queryNewsListByPage(isShow: Boolean, page: Int, size: Int) {
        request({
            var param = hashMapOf<String, Any?>()
            param["pageNum"] = page
            param["pageSize"] = size
            param["releaseState"] = 2
            netWorkApi.queryNewsList(CacheUtil.getAuthorization(), param)

        }, {
            newsList.value = it
        }, {
            newsList.value = null
        }, isShow, "")
    }

    //query the news detail
    fun queryNewsDetail(id: String) {
        // Passes true where the list queries pass the caller's isShow.
        request({
            netWorkApi.queryNewsDetail(CacheUtil.getAuthorization(), id)

        }, {
            newsDetail.value = it
        }, {
            newsDetail.value = null
        }, true, "")
    }
}
