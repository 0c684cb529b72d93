/*
 * Loads assessment data for a year or an id and publishes each result to a LiveData field that
 * observers watch. Every method hands request a block that calls the API with
 * CacheUtil.authorization, then a success handler, a failure handler and a flag passed straight
 * through.
 */
package com.garmelix.forestranger.module_assess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_assess.api.AssessApiServer
import com.garmelix.forestranger.module_assess.bean.AssessAreaDetailBean
import com.garmelix.forestranger.module_assess.bean.AssessAreaInfoBean
import com.garmelix.forestranger.module_assess.bean.AssessLzListBean
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class AssessViewModel: BaseViewModel() {

    /**
     * Built once per view model from the Constants.BASE_URL_PORT_OPERATION base URL and shared by
     * all three requests.
     */
    var netWorkApi= NetWorkApi.getInstance().getApi(AssessApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    var areaList= MutableLiveData<AssessAreaInfoBean>()
    var lzAssessList= MutableLiveData<ArrayList<AssessLzListBean>>()
    var areaDetail= MutableLiveData<AssessAreaDetailBean>()

    fun getZoneScoreList(year: Int?, isShow: Boolean){
        request({
            val map = HashMap<String, Int?>()
            map["year"] = year
            // A null year is still sent under the "year" key.
            netWorkApi.getZoneScoreList(CacheUtil.authorization, map)
        }, { it ->
            areaList.value = it[0]
        }, {
            // On failure, publish an entry for the requested year with status -1
            areaList.value = AssessAreaInfoBean(null,null,year,null,null,-1,null)
        }, isShow)
    }

    fun getZoneScoreDetail(id: String?){
        request({
            netWorkApi.getZoneScoreDetail(CacheUtil.authorization, id)
        }, {
            areaDetail.value = it
        }, {
            // Observers must accept null, which marks a failed detail load.
            areaDetail.value = null
        }, true)
    }

    fun getLzGetZoneScoreList(year: Int?, isShow: Boolean){
        request({
            val map = HashMap<String, Int?>()
            map["year"] = year
            netWorkApi.getLzGetZoneScoreList(CacheUtil.authorization, map)
        }, { list ->
            lzAssessList.value = list
        }, {
            lzAssessList.value = null
            // Unlike the other failure paths, this one also shows the error message to the user.
            ToastUtil.showShort(it.errorMsg)
        }, isShow)
    }

}
