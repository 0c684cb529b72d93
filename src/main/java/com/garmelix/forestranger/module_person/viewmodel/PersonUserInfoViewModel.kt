/*
 * Reads and updates the signed-in user's profile and loads the list of political-status options.
 * getUserInfo and getPoliticalList_2 publish their results to userinfo and politicalList.
 * saveUserInfo adds the current user's id and name to the caller's map, sends the update and
 * signals success through changeStatus. On failure none of the LiveData fields change: a failed
 * profile fetch is only logged, and the other two calls show a toast.
 */
package com.garmelix.forestranger.module_person.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.PoliticalBean
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_person.api.PersonApiServer
import com.garmelix.forestranger.module_utils.CacheUtil

class PersonUserInfoViewModel : BaseViewModel() {
    private var netWorkApi= NetWorkApi.getInstance().getApi(PersonApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    var userinfo=MutableLiveData<UserInfo>()
    var changeStatus= IntLiveData()


    /**
     * 根据用户id查询用户信息
     */
    fun getUserInfo(){
        request(
            {
                netWorkApi.getUserInfoById(CacheUtil.getAuthorization(),ForestRanger.userId)
            },
            {
                // A null reply is skipped, so userinfo keeps its last value and observers are not
                // sent null.
                if (it != null) {
                    userinfo.value=it
                }
            },
            {
                // The error is only logged, so the user sees nothing when loading fails.
                Logger.e(it.errorMsg)
            },
            true,""
        )
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(map: HashMap<String,Any?>){
        request(
            {
                // The caller's map is changed in place: any id or userName it already held is
                // replaced by the current user's values.
                map["id"]=ForestRanger.userId
                map["userName"]=ForestRanger.userName
                netWorkApi.updateShortUser(CacheUtil.getAuthorization(),map)
            },
            {
                // 100 is the only value this class ever sets on changeStatus, so observers can
                // read it as a successful save.
                changeStatus.value=100
            },
            {
                ToastUtil.showLong(it.errorMsg)
            },
            true,""
        )
    }

    /**
     * 获取政治面貌列表
     */
    var politicalList=MutableLiveData<List<PoliticalBean>>()
    /**
     * If this call fails, politicalList keeps its previous value and only a toast is shown.
     */
    fun getPoliticalList_2(){
        request(
            {
                netWorkApi.getPoliticalList(CacheUtil.getAuthorization())
            },
            {
                politicalList.value=it
            },
            {
                ToastUtil.showLong(it.errorMsg)
            },
            true,""
        )
    }



}
