/*
 * Sends two SMS verification requests to the login API, one that asks the server to send a code to
 * a mobile number and one that submits a received code for checking. Each has its own LiveData,
 * which is set to 100 on success. On failure the error message is shown as a long toast, so
 * observers can react to the two steps separately.
 */
package com.garmelix.forestranger.module_login.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_login.api.LoginApiServer

class ForgetPwdViewModel : BaseViewModel() {
    val netWorkApi: LoginApiServer =
        NetWorkApi.getInstance().getApi(LoginApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val sendSmsStatus = IntLiveData()
    val checkSmsStatus = IntLiveData()

    /**
     * The type argument is passed through unchanged as the request's type field, and phone may be
     * null.
     */
    fun sendSms(type:Int,phone: String?){
        request({
            val map: HashMap<String, Any?> = hashMapOf()
            map["type"] = type
            map["mobile"] = phone
            netWorkApi.sendMsg(map)
        },{sendSmsStatus.value = 100},{ToastUtil.showLong(it.errorMsg)},true,"")
    }

    fun checkSmsCode(tag:String,phone: String,smsCode:String){
        request({
            // Only the mobile number and the code go into the request map.
            val map: HashMap<String, Any> = hashMapOf()
            map["mobile"] = phone
            map["verificationCode"] = smsCode
            netWorkApi.checkSmsCode(map)
        },{checkSmsStatus.value = 100},{ToastUtil.showLong(it.errorMsg)},true,"")
    }

}
