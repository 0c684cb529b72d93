/*
 * Loads the home menu entries granted to the current user's first role and publishes them through
 * queryMenu, sending the cached authorization with the request.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_home.api.HomeMenuApiServer
import com.garmelix.forestranger.module_home.bean.HomeMenu
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeSimpleFragmentViewModel : BaseViewModel() {

    private val netWorkApi: HomeMenuApiServer =
            NetWorkApi.getInstance().getApi(HomeMenuApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val queryMenu = MutableLiveData<List<HomeMenu>>()

    fun queryMenuByRole() {
        request({
            val role = ForestRanger.userInfo.roles
            // Only the first role decides the menu; when roles is null, a null role id is sent.
            val roleId = role?.get(0)
            netWorkApi.queryMenuByRole(CacheUtil.authorization, roleId)
        }, {
            queryMenu.value = it
        }, {
            // A failure posts null rather than keeping the old list, so observers must handle a
            // null menu.
            queryMenu.value = null
        }, true, "")
    }
}
