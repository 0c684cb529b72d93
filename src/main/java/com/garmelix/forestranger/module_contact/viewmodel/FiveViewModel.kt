/*
 * Fetches contact-module data from FiveApiServer and publishes each result through its own
 * MutableLiveData for observers. Every public method wraps one API call in the base class's
 * request helper, either building a query map or passing an id, and always sends the authorization
 * from CacheUtil. On success the matching LiveData receives the response. On failure it is set to
 * null, so observers must treat null as an error or empty state. Only the paged user and policy
 * queries also show the error message as a toast; the other calls fail silently.
 */
package com.garmelix.forestranger.module_contact.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.DistrcitZoneBean
import com.garmelix.forestranger.module_base.bean.FiveCountBean
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_contact.api.FiveApiServer
import com.garmelix.forestranger.module_contact.bean.FivePolicyFileBean
import com.garmelix.forestranger.module_contact.bean.FiveZoneDetailBean
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class FiveViewModel : BaseViewModel() {


    /**
     * Created once per view model instance, against the operation base URL constant.
     */
    val netWorkApi: FiveApiServer =
        NetWorkApi.getInstance().getApi(FiveApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    var userList = MutableLiveData<PageRecord<UserListBean>>()
    var fiveCountBean = MutableLiveData<FiveCountBean>()
    var zoneDetailBean = MutableLiveData<FiveZoneDetailBean>()
    var policyFileList = MutableLiveData<PageRecord<FivePolicyFileBean>>()
    var distrcitZoneList = MutableLiveData<ArrayList<DistrcitZoneBean>>()

    //根据角色获取人员列表
    fun getUserListByRole(
        isShow: Boolean,
        pageNum: Int,
        roleType: Int,
        queryType: Int,
        name: String?,
        districtCode: String?,
        code: String?,


        ) {
        request({
            val map = HashMap<String, Any?>()
            map["pageNum"] = pageNum
            // Page size is fixed at 10, so callers page only by pageNum. districtCode, queryType
            // and roleType are always sent, even when districtCode is null.
            map["pageSize"] = 10
            map["districtCode"] = districtCode
            map["queryType"] = queryType
            map["roleType"] = roleType
            // Name and code are optional filters: null or empty values are left out of the map
            // rather than sent as blank strings.
            if (!name.isNullOrEmpty()) {
                map["name"] = name
            }
            if (!code.isNullOrEmpty()) {
                map["code"] = code
            }


            netWorkApi.getUserListByRole(CacheUtil.getAuthorization(), map)
        }, {
            userList.value = it
        }, {
            userList.value = null
            ToastUtil.showLong(it.errorMsg)
        }, isShow, "")
    }

    //按地区获取五驻概览数据
    fun getUserCountByDistrictAndZone(
        zoneCode: String?,
        zoneId: String?

    ) {
        request({
            val map = HashMap<String, Any?>()
            // The district always comes from ForestRanger.regionCode, not from the caller.
            map["district"] = ForestRanger.regionCode
            if (!zoneId.isNullOrEmpty()) {
                map["zoneId"] = zoneId
            }
            if (!zoneCode.isNullOrEmpty()) {
                map["code"] = zoneCode
            }



            netWorkApi.getUserCountByDistrictAndZone(CacheUtil.getAuthorization(), map)
        }, {
            fiveCountBean.value = it
        }, {
            fiveCountBean.value = null
        }, false, "")
    }

    //获取网格详情
    fun getZoneDetail(
        zoneId: String?

    ) {
        request({
            // zoneId goes to the service unchecked, and a failure clears the previously shown
            // detail to null.
            netWorkApi.getZoneDetail(CacheUtil.getAuthorization(), zoneId)
        }, {
            zoneDetailBean.value = it
        }, {
            zoneDetailBean.value = null
        }, false, "")
    }

    //获取文件列表
    fun getPolicyList(
        isShow: Boolean,
        pageNum: Int,
        queryType: Int,
        title: String?,
        code: String?
    ) {
        request({
            val map = HashMap<String, Any?>()
            map["pageNum"] = pageNum
            map["pageSize"] = 10
            map["districtCode"] = ForestRanger.regionCode
            map["queryType"] = queryType
            if (!title.isNullOrEmpty()) {
                map["title"] = title
            }

            // Code narrows results only when queryType is 1. For example, queryType 2 with code
            // "A1" sends no code key at all.
            if (queryType == 1) {
                if (!code.isNullOrEmpty()) {
                    map["code"] = code
                }
            }




            netWorkApi.getPolicyList(CacheUtil.getAuthorization(), map)
        }, {
            policyFileList.value = it
        }, {
            policyFileList.value = null
            ToastUtil.showLong(it.errorMsg)
        }, isShow, "")
    }

    //分区网格列表
    fun getZoneListByDistrict(
        districtCode: String?

    ) {
        request({
            // districtCode is passed through unchecked, so a null value reaches the API call as
            // is.
            netWorkApi.getZoneListByDistrict(CacheUtil.getAuthorization(), districtCode)
        }, {
            distrcitZoneList.value = it
        }, {
            distrcitZoneList.value = null
        }, false, "")
    }

}
