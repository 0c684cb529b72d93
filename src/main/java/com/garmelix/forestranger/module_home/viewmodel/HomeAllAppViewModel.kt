/*
 * Loads the home-page menu for the signed-in user's first role and saves edits to it. Both methods
 * hand the base view model's request helper three parts: a network call, a success callback and a
 * failure callback. A loaded list is published through queryByUserId. A failed load falls back to
 * a menu list read from a bundled JSON file, so observers always receive a list. A successful save
 * sets updateResult to 100, and a failed save shows the server's error message in a toast.
 */
package com.garmelix.forestranger.module_home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.google.gson.reflect.TypeToken
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.utils.GsonUtils
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_home.api.HomeMenuApiServer
import com.garmelix.forestranger.module_home.bean.HomeMenu
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.GsonUtil

class HomeAllAppViewModel : BaseViewModel() {
    private val netWorkApi = NetWorkApi.getInstance()
        .getApi(HomeMenuApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryByUserId = MutableLiveData<List<HomeMenu>>()

    val updateResult = IntLiveData()

    fun queryByUserId(context: Context) {
        request(
            {
                // Only the first entry of the user's role list is sent. If roles is null, the role
                // argument is null. An empty list would throw at get(0).
                netWorkApi.queryMenuByRole(
                    CacheUtil.getAuthorization(),
                    ForestRanger.userInfo.roles?.get(0)
                )
            },
            {
                queryByUserId.value = it
            },
            {
                // Fall back to the bundled menu list when the request fails
                val jsonString = GsonUtil.loadJsonFileToString(context, "lz_app_json.json")
                // The anonymous TypeToken subclass keeps the full List<HomeMenu> type at runtime,
                // so Gson builds HomeMenu items rather than untyped maps.
                val listType = object : TypeToken<List<HomeMenu>>() {}.type
                queryByUserId.value = GsonUtils.fromJson(jsonString, listType)
            },
            true,
            ""
        )
    }

    fun updateAppPage(beanList: List<HomeMenu>) {
        request(
            {
                // Each menu becomes a plain map with just six fields, so other HomeMenu fields are
                // not sent. Items are sent in the order of beanList.
                val list = ArrayList<HashMap<String, Any?>>()
                beanList.let {
                    it.forEach { homeMenu ->
                        val gesturemap = HashMap<String, Any?>()
                        gesturemap["homeOrderNumber"] = homeMenu.homeOrderNumber
                        gesturemap["isHomePage"] = homeMenu.isHomePage
                        gesturemap["id"] = homeMenu.id
                        gesturemap["imageUrl"] = homeMenu.imageUrl
                        gesturemap["applicationName"] = homeMenu.applicationName
                        gesturemap["allOrderNumber"] = homeMenu.allOrderNumber
                        list.add(gesturemap)
                    }
                }
                netWorkApi.updateAppPage(list)
            },
            {
                // The value 100 stands for a finished save. Observers compare against this number,
                // so it must stay in step with them.
                updateResult.value = 100
            },
            {
                ToastUtil.showLong(it.errorMsg)
            },
            true,
            ""
        )
    }
}
