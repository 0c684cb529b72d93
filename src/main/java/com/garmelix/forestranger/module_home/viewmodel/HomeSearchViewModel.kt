package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_home.api.HomeAnnounceApiServer
import com.garmelix.forestranger.module_home.bean.HomeAnnounce
import com.garmelix.forestranger.module_http.NetWorkApi

/**
 * Announcement search against the operation base URL; a page of HomeAnnounce is exposed through
 * queryByConditionResult.
 */
class HomeSearchViewModel : BaseViewModel() {

    private val netWorkApi: HomeAnnounceApiServer =
            NetWorkApi.getInstance().getApi(HomeAnnounceApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryByConditionResult = MutableLiveData<PageRecord<HomeAnnounce>>()

    fun queryByCondition(page: Int, rows: Int, classificationId: String, keyWord: String) {
    }
}
