/*
 * Runs the person screen's server calls: loading the current user's profile, updating profile
 * fields, uploading avatar files and signing out. Each method wraps a PersonApiServer call in
 * request, sending the stored authorization and, where needed, the cached user id. Successful
 * results are pushed to LiveData fields or logged, and failures are shown as a toast or logged.
 */
package com.garmelix.forestranger.module_person.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.blankj.utilcode.util.LogUtils
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_person.api.PersonApiServer
import com.garmelix.forestranger.module_utils.CacheUtil
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class PersonFragmentViewModel : BaseViewModel() {
    /**
     * Bound to BASE_URL_PORT_OPERATION and shared by every request in this class.
     */
    private val userInfoApi =
        NetWorkApi.instance.getApi(PersonApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    var userinfo = MutableLiveData<UserInfo>()
    /**
     * Set to 100 only after updateShortUser succeeds.
     */
    var changeStatus = IntLiveData()
    var filesList=MutableLiveData<ArrayList<UploadFileBean>>()

    //获取信息
    fun getUserInfo() {
        request(
            {
                userInfoApi.getUserInfoById(CacheUtil.getAuthorization(), ForestRanger.getUserId())
            },
            {
                // A null result leaves both the cached user and userinfo unchanged.
                if (it != null) {
                    // The user is cached in ForestRanger before userinfo is set, so observers
                    // notified by the next line already find the new data there.
                    ForestRanger.saveUserInfo(it)
                    userinfo.value = it
                }
            },
            { ToastUtil.showLong(it.errorMsg) },
            true,
            ""
        )
    }

    //修改个人信息
    fun updateShortUser(map: HashMap<String, Any?>) {
        request({
            // Writes into the caller's own map and overwrites any id the caller put in it.
            map["id"] = ForestRanger.getUserId()
            userInfoApi.updateShortUser(CacheUtil.getAuthorization(), map)
        }, { changeStatus.value = 100 }, { ToastUtil.showLong(it.errorMsg) }, true, "")
    }

    //上传头像
    fun uploadAvatarFile(file: ArrayList<File>) {
        request({
            // Every file is sent under the same part key, "file".
            val parts = TDevice.filesToMultipartBodyPartsForKey("file",file)
            userInfoApi.uploadFile(CacheUtil.getAuthorization(),"upms",parts)
                  },
                  { filesList.value = it },
                  { ToastUtil.showLong(it.errorMsg) },
                  true,
                  "上传中...")
    }

    /**
     * 退出token
     * */
    fun loginOut() {
        request({
            // Both tokens are read from the cache when the request runs; the callbacks only log,
            // so no cached token is cleared here.
            val map = HashMap<String, Any>()
            map["accessToken"] = CacheUtil.getRequestToken()
            map["refreshToken"] = CacheUtil.getRefreshToken()
            userInfoApi.loginOut(CacheUtil.getAuthorization(), map)
                }, { LogUtils.d("退出登陆成功")
                }, { LogUtils.d("退出登陆失败") },
                  true,
                  "")
    }

}
