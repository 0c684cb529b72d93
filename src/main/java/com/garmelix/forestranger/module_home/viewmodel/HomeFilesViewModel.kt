/*
 * Loads policy file lists and single policy details from the operation service and exposes them
 * through two LiveData values. Both list queries write to the same fileList, so whichever response
 * arrives last replaces the other, and both set it to null on failure without any toast.
 * queryByCondition sends only the filters that are non-empty and fixes the page size, while
 * queryPolicyListByPage sends paging alone.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_home.api.HomeFilesApiServer
import com.garmelix.forestranger.module_home.bean.HomeFileBean
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil

class HomeFilesViewModel :BaseViewModel (){

    val netWorkApi = NetWorkApi.getInstance().getApi(HomeFilesApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val fileList = MutableLiveData<PageRecord<HomeFileBean>>()

    val fileDetail = MutableLiveData<HomeFileBean>()

    fun queryByCondition(isShow: Boolean,page: Int,releaseUnit : String, policyType:String, year:String, title :String?) {
        request({
            val map = HashMap<String, Any>()
            map["pageNum"] = page
            // The page size is fixed at 10 here, unlike queryPolicyListByPage. For example, page 2
            // with only policyType set sends three keys: pageNum, pageSize and policyType.
            map["pageSize"] = 10
            if(releaseUnit.isNotEmpty()){
                map["releaseUnit"] = releaseUnit
            }
            if(policyType.isNotEmpty()){
                map["policyType"] = policyType
            }
            if(year.isNotEmpty()){
                map["year"] = year
            }
            // Because title is nullable, isNullOrEmpty skips both null and empty values, and the
            // smart cast lets it go into the map as a non-null String.
            if(!title.isNullOrEmpty()){
                map["title"] = title
            }
            netWorkApi.queryPolicyList(CacheUtil.authorization, map)
        }, {
            fileList.value = it
        }, {
            fileList.value = null
        }, isShow, "")
    }


    fun queryPolicyListByPage(isShow: Boolean,page: Int,size: Int){
        request({
            val map = HashMap<String, Any>()
            map["pageNum"] = page
            map["pageSize"] = size
            netWorkApi.queryPolicyList(CacheUtil.authorization, map)
        }, {
            fileList.value = it
        }, {
            fileList.value = null
        }, isShow, "")
    }


    /**
     * Unlike the list queries, the detail query always passes true for the flag they take as
     * isShow. Success stores the single bean, and failure sets fileDetail to null.
     */
    fun queryPolicyDetail(id: String) {
        request({
            netWorkApi.queryPolicyDetail(CacheUtil.authorization, id)
        }, {
            fileDetail.value = it
        }, {
            fileDetail.value = null
        }, true, "")
    }

}
