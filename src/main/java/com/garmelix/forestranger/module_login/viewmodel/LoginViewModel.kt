/*
 * Login-screen ViewModel that sends login, user-info, SMS and registration requests through one
 * LoginApiServer instance and publishes each outcome in its own LiveData. Each method passes
 * `request` a block that builds the call, a success handler that writes the result into a
 * LiveData, and an error handler that reads `errCode`/`errorMsg`. Getting user info sends the
 * authorization read from `CacheUtil`, so it depends on that value already being cached.
 */
package com.garmelix.forestranger.module_login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.TokenBean
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_login.api.LoginApiServer
import com.garmelix.forestranger.module_utils.CacheUtil

/**
 * 登录页面viewModel
 */
class LoginViewModel : BaseViewModel() {
    /**
     * Built once for each ViewModel and shared by all four requests, all of which go to the
     * operation base URL.
     */
    val netWorkApi =
        NetWorkApi.getInstance().getApi(LoginApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    @JvmField val loginStatus = MutableLiveData<TokenBean>()
    @JvmField val userInfo = MutableLiveData<UserInfo>()
    @JvmField val sendStatus = MutableLiveData<Boolean>()
    @JvmField val registerStatus = MutableLiveData<Boolean>()

    fun getLoginStatus(): MutableLiveData<TokenBean> {
        return loginStatus
    }

    fun getUserInfo(): MutableLiveData<UserInfo> {
        return userInfo
    }

    fun getSendStatus(): MutableLiveData<Boolean> {
        return sendStatus
    }


    fun getRegisterStatus(): MutableLiveData<Boolean> {
        return registerStatus
    }

    /**
     * Sends the credentials as a password-grant form, so the content type passed with the map is
     * form-urlencoded rather than JSON.
     */
    fun loginToken(userName: String, pwd: String) {
        request({
            val map = hashMapOf<String, Any>(
                "username" to userName,
                "password" to pwd,
                "grant_type" to "password",
                "scope" to "all",
                "client_id" to "YOUR_CLIENT_ID",
                "client_secret" to "YOUR_CLIENT_SECRET",
                "auth_type" to "BAccountPassword"
            )
            netWorkApi.loginToken("application/x-www-form-urlencoded", map)
        }, {
            loginStatus.value = it

        }, {
            // Observers get null on failure, so they must handle a null TokenBean as the
            // failed-login signal.
            loginStatus.value = null
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }

    /**
     * On failure `userInfo` keeps its previous value, because the error branch never writes it.
     */
    fun getUserInfoById() {
        request({
            netWorkApi.getUserInfoById(CacheUtil.getAuthorization())
        }, {
            userInfo.value = it
        }, {
            // Errors with code "B0001" are silent. Every other error code is shown to the user.
            if (it.errCode != "B0001") {
                ToastUtil.showLong(it.errorMsg)
            }
        }, false, "")
    }

    fun sendMsg(phone: String) {
        request({
            val map = hashMapOf<String, Any?>(
                "type" to 0,
                "mobile" to phone,
            )
            netWorkApi.sendMsg(map)
        }, {
            // Only `true` is ever posted, so observers react to each successful send, and a failed
            // send shows up only as the toast.
            sendStatus.value = true

        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    /**
     * The nullable arguments go into the map as given, nulls included. Nothing here compares
     * `password` with `comPassword`.
     */
    fun registerUser(
        realName: String?,
        regionCode: String?,
        mobile: String?,
        verificationCode: String?,
        password: String?,
        comPassword: String?
    ) {
        request({
            val map = hashMapOf<String, Any?>(
                "realName" to realName,
                "regionCode" to regionCode,
                "mobile" to mobile,
                "verificationCode" to verificationCode,
                "password" to password,
                "comPassword" to comPassword
            )
            netWorkApi.registerUser(map)
        }, {
            registerStatus.value = true

        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }


}
