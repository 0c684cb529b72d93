/*
 * Sends password-change and password-reset requests to the login API and reports success through a
 * shared LiveData. Each method builds a parameter map and passes it to the request helper. On
 * success it posts 100 to changeStatus, and on failure it shows the server's error message as a
 * long toast. Both methods post to the same LiveData, so an observer cannot tell which call
 * succeeded.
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

class ChangePwdViewModel : BaseViewModel() {
    /**
     * A single API client is built when the view model is created, against the operation base URL,
     * and both methods reuse it.
     */
    val netWorkApi: LoginApiServer =
        NetWorkApi.getInstance().getApi(LoginApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val changeStatus = IntLiveData()

    fun changePassword(pwdOld:String,pwd: String,pwdNew: String){
        request({
            // The old password is sent together with the cached authorization token, while pwd and
            // pwdNew become newPassword and confirmPassword without any local check that they
            // match.
            val map: HashMap<String, Any> = hashMapOf()
            map["oldPassword"] = pwdOld
            map["newPassword"] = pwd
            map["confirmPassword"] = pwdNew
            netWorkApi.changePassword(CacheUtil.getAuthorization(),map)
        },{changeStatus.value = 100},{ToastUtil.showLong(it.errorMsg)},true,"")
    }

    /**
     * This call sends no authorization token, and mobile may be null, in which case it goes into
     * the map as a null value.
     */
    fun findPassword(mobile:String?,pwd: String,pwdNew: String){
        request({
            val map: HashMap<String, Any?> = hashMapOf()
            map["mobile"] = mobile
            map["newPassword"] = pwd
            map["confirmPassword"] = pwdNew
            netWorkApi.findPassword(map)
        },{changeStatus.value = 100},{ToastUtil.showLong(it.errorMsg)},true,"")
    }

}
