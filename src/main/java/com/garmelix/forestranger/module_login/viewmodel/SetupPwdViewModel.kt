/*
 * Change-password ViewModel that sends the old, new and confirmation passwords with the cached
 * authorization and marks success in an IntLiveData.
 */
package com.garmelix.forestranger.module_login.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_login.api.LoginApiServer
import com.garmelix.forestranger.module_utils.CacheUtil

/**
 * 修改密码页面viewModel
 */
class SetupPwdViewModel : BaseViewModel() {
    val netWorkApi =
        NetWorkApi.getInstance().getApi(LoginApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    @JvmField val changeStatus: IntLiveData =
        IntLiveData()


    fun getChangeStatus(): IntLiveData {
        return changeStatus
    }

    /**
     * `pwd` is sent as `newPassword` and `pwdNew` as `confirmPassword`, so callers must pass the
     * confirmation third.
     */
    fun changePassword(
        pwdOld: String,
        pwd: String,
        pwdNew: String
    ) {
        request({
            val map = hashMapOf<String, Any>(
                "oldPassword" to pwdOld,
                "newPassword" to pwd,
                "confirmPassword" to pwdNew
            )
            netWorkApi.changePassword(CacheUtil.getAuthorization(), map)
        }, {
            // 100 is the only value ever written. A failure only toasts and leaves `changeStatus`
            // unchanged.
            changeStatus.value=100
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

}
