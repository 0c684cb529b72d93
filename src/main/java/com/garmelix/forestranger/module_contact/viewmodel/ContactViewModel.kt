/*
 * A ViewModel that loads contact data (the user's zone list, paged users filtered by role, one
 * user's details and person counts) from ContactApiServer and posts each result to its own
 * LiveData field. Every method gives the library's request helper a call block, a success callback
 * that stores the bean and an error callback that stores null. Observers must therefore read null
 * as a failed load. Every call sends the authorization value from CacheUtil.
 */
package com.garmelix.forestranger.module_contact.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.pelrilia.afmvvmlibrary.network.AppException
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.PersonCountBean
import com.garmelix.forestranger.module_base.bean.UserListBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_contact.api.ContactApiServer
import com.garmelix.forestranger.module_dao.room.bean.UserInfo
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class ContactViewModel : BaseViewModel() {
    /**
     * One API instance per ViewModel, built against the operation base URL.
     */
    var netWorkApi: ContactApiServer  = NetWorkApi.getInstance().getApi(ContactApiServer::class.java,Constants.BASE_URL_PORT_OPERATION)
    /**
     * Each field holds the latest result, or null after a failed request.
     */
    var zoneAreaList = MutableLiveData<ArrayList<UserZoneAreaListBean>>();
    var userList = MutableLiveData<PageRecord<UserListBean>>();
    val userInfo = MutableLiveData<UserInfo>();
    var personCountBean = MutableLiveData<PersonCountBean>()

    fun getUserZoneList(isShow: Boolean) {
        request({
            // A failure here only clears the list and shows no toast.
            netWorkApi.getUserZoneList(CacheUtil.getAuthorization(), ForestRanger.userId)
        }, { bean: ArrayList<UserZoneAreaListBean> ->
            zoneAreaList.value = bean
        }, { it: AppException ->
            zoneAreaList.value = null
        }, isShow, "")
    }

    /**
     * 通过角色获取人员列表
     */
    fun getUserListByRole(
        isShow: Boolean,
        pageNum: Int,
        roleType: Int,
        queryType: Int,
        name: String?,
         districtCode: String?,
        zoneCode : String?
    ) {
        request({
            // The page size is fixed at 10, so each page holds at most 10 records.
            var map = HashMap<String, Any?>()
            map["pageNum"] = pageNum
            map["pageSize"] = 10
            // A null or empty district falls back to the region code held by ForestRanger, so the
            // query is never sent without a district.
            map["districtCode"] =if (districtCode.isNullOrEmpty()) ForestRanger.regionCode else districtCode
            map.put("queryType",queryType)
            map.put("roleType",roleType)
            // Empty filters are left out of the map rather than sent as empty strings.
            if(!name.isNullOrEmpty()){
                map.put("name",name)
            }
            if(!zoneCode.isNullOrEmpty()){
                // The zone code goes under the key "code" here but under "zoneCode" in
                // getPersonCount.
                map.put("code",zoneCode)
            }
            netWorkApi.getUserListByRole(CacheUtil.getAuthorization(), map)
        }, { bean: PageRecord<UserListBean> ->
            userList.value = bean
        }, { it: AppException ->
            userList.value = null
            ToastUtil.showLong(it.errorMsg)
        }, isShow, "")
    }

    /**
     * 通过id 获取人员详细信息
     */
    fun getUserInfoById(id: String?) {
        // The loading indicator is off for this request.
        request({
            netWorkApi.getUserInfoById(CacheUtil.getAuthorization(), id)
        }, { bean: UserInfo ->
            userInfo.value = bean
        }, { it: AppException ->
            userInfo.value = null
            // Error code "B0001" shows no toast, but userInfo is still set to null.
            if(it.errCode != "B0001"){
               ToastUtil.showLong(it.errorMsg)
            }
        }, false, "")
    }

    /**
     *  @param district 客户区域编码
     *  @param personType 人员类型
     *  @param zoneCode  该地址码
     */
    fun getPersonCount(personType :Int,district :String?,zoneCode : String?){
        request({
                var map = HashMap<String, Any?>()
                // Same fallback as getUserListByRole: with no district given,
                // ForestRanger.regionCode is sent.
                if(district.isNullOrEmpty()){
                    map.put("district", ForestRanger.regionCode)
                }else{
                    map.put("district", district)
                }
                map.put("personType", personType)
                if(!zoneCode.isNullOrEmpty()) {
                    map.put("zoneCode", zoneCode)
                }
                netWorkApi.getPersonCount(CacheUtil.getAuthorization(), map)
            }, { bean: PersonCountBean ->
            personCountBean.value = bean
        }, { it: AppException ->
                personCountBean.value = null
            // This uses a short toast, while the user list uses a long one.
            ToastUtil.showShort(it.errorMsg)
        },false, "")
    }

}
