/*
 * Loads patrol information for a screen through two requests to the operation-port service, and
 * each request publishes its outcome into its own LiveData for observers. The list request builds
 * a paged query map, and on error it sets patrolInfoList to null, so observers must treat null as
 * a failure. The detail request only shows a toast on error and leaves patrolInfoDetail at its
 * previous value.
 */
package com.garmelix.forestranger.module_patrol.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_patrol.api.PatrolInfoApiServer
import com.garmelix.forestranger.module_patrol.data.PatrolInfoBean
import com.garmelix.forestranger.module_patrol.data.PatrolInfoDetailbean
import com.garmelix.forestranger.module_utils.CacheUtil

class PatrolInfoViewModel:BaseViewModel(){
    private val netWorkApi = NetWorkApi.instance.getApi(PatrolInfoApiServer::class.java,Constants.BASE_URL_PORT_OPERATION)

    var patrolInfoList: MutableLiveData<RecordsBean<PatrolInfoBean>?> = MutableLiveData()
    var patrolInfoDetail: MutableLiveData<PatrolInfoDetailbean?> = MutableLiveData()

    fun getPatrolInfoList(
        isShow: Boolean,
        page: Int,
        personType: Int?,
        protectorId: String?,
        startTime: String?,
        endTime: String?
    ){
        request({
            val map = HashMap<String, Any?>()
            map["current"] = page
            // Page size is fixed at 10, and callers choose only the page number sent as current.
            map["size"] = 10
            // personType is put even when null, unlike the three string filters below, which are
            // left out when null or empty.
            map["personType"] = personType
            if(!protectorId.isNullOrEmpty()){
                map["protectorId"] = protectorId
            }
            if(!startTime.isNullOrEmpty()){
                map["startTime"] = startTime
            }
            if(!endTime.isNullOrEmpty()){
                map["endTime"] = endTime
            }
            // The authorization value is read from CacheUtil each time a request is made, not once
            // when the view model is built.
            netWorkApi.getPatrolInfoList(CacheUtil.authorization ,map)
        }, {
            patrolInfoList.value = it
        }, {
            patrolInfoList.value = null
        },isShow, "")
    }
    /**
     * 获取巡护信息详情
     */
    fun getPatrolInfoDetail(id:String){
        request({ netWorkApi.getPatrolInfoDetail(CacheUtil.authorization, id) }, {
            patrolInfoDetail.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        },true, "")
    }
}
