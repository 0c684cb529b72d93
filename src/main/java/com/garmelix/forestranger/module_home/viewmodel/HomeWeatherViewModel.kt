/*
 * Loads weather for a given address through three independent request paths: current conditions,
 * today's conditions and a daily forecast. Each method builds an address parameter and calls the
 * matching endpoint with the cached authorization. On success it writes the result into its
 * LiveData for observers, and on failure it shows a long toast with the error message. The methods
 * share only the API client, so they can be called in any order.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_home.api.HomeWeatherApiServer
import com.garmelix.forestranger.module_home.bean.HomeWeatherDaily
import com.garmelix.forestranger.module_home.bean.HomeWeatherNow
import com.garmelix.forestranger.module_home.bean.HomeWeatherToday
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeWeatherViewModel : BaseViewModel() {

    /**
     * Built once per ViewModel against the operation base URL and shared by all three queries.
     */
    private val netWorkApi = NetWorkApi.instance.getApi(HomeWeatherApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryNow = MutableLiveData<HomeWeatherNow>()
    val queryToday = MutableLiveData<HomeWeatherToday?>()
    val queryDaily = MutableLiveData<MutableList<HomeWeatherDaily>?>()

    fun queryNow(location: String) {
        request(
            {
                val params = HashMap<String, String>()
                // The only parameter sent; the location string is passed unchanged.
                params["address"] = location
                netWorkApi.weatherNow(CacheUtil.getAuthorization(), params)
            },
            {
                queryNow.value = it
            },
            {
                // Failures only show a toast, so the LiveData keeps its last value.
                ToastUtil.showLong(it.errorMsg)
            },
            true,
            ""
        )
    }

    fun queryToday(location: String) {
        request(
            {
                val params = HashMap<String, String>()
                params["address"] = location
                netWorkApi.weatherToday(CacheUtil.getAuthorization(), params)
            },
            {
                // A null response is written through here, which clears any earlier value for
                // observers.
                queryToday.value = it
            },
            {
                ToastUtil.showLong(it.errorMsg)
            },
            true,
            ""
        )

    }

    fun queryDaily(location: String) {
        request(
            {
                val params = HashMap<String, String>()
                params["address"] = location
                netWorkApi.weatherDaily(CacheUtil.getAuthorization(), params)
            },
            {
                // A null response leaves the previous list in place, and only the response's daily
                // field is published, not the whole response.
                it?.let { item ->
                    queryDaily.value = item.daily
                }
            },
            {
                ToastUtil.showLong(it.errorMsg)
            },
            true,
            ""
        )

    }
}
