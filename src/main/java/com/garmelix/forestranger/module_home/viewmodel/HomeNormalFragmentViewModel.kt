/*
 * Loads the menu and the statistics shown on a home screen and publishes each result through its
 * own LiveData field for the view to observe. Every public method hands a suspend block to the
 * library's request helper. That block calls one endpoint of a single HomeMenuApiServer with the
 * cached authorization header. The success callback writes the payload to the matching field, and
 * the other callback usually sets it to null. Most query maps carry the region code from
 * ForestRanger under "district" and add optional filters only when they are present. No call
 * depends on another, so they can be made in any order.
 */
package com.garmelix.forestranger.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.AssessLzBean
import com.garmelix.forestranger.module_base.bean.FiveCountBean
import com.garmelix.forestranger.module_base.bean.GatherStatisticsBean
import com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean
import com.garmelix.forestranger.module_base.bean.PersonCountBean
import com.garmelix.forestranger.module_base.bean.ReportCountBean
import com.garmelix.forestranger.module_base.bean.TaskCountBean
import com.garmelix.forestranger.module_home.api.HomeMenuApiServer
import com.garmelix.forestranger.module_home.bean.HomeMenu
import com.garmelix.forestranger.module_http.ApiResponse
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil

class HomeNormalFragmentViewModel: BaseViewModel() {
    /**
     * The service is created once per view model, against the operation port base URL, and every
     * request below shares it.
     */
    private val netWorkApi: HomeMenuApiServer =
        NetWorkApi.getInstance().getApi(HomeMenuApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    //查询菜单
    val queryMenu: MutableLiveData<List<HomeMenu>?> = MutableLiveData()
    /**
     * Only the first role of the logged-in user is sent. The loading indicator is shown only for
     * this request, since every other call passes false.
     */
    fun queryMenuByRole(){
        request(
            { netWorkApi.queryMenuByRole(CacheUtil.getAuthorization(), ForestRanger.getUserInfo().roles?.get(0))},
            onSuccess = {it ->
                queryMenu.value = it
            },
            {queryMenu.value = null},
          isShowLoading = true
        )
    }

    var fiveCountBean = MutableLiveData<FiveCountBean?>()
    /**
     * Both filters default to empty strings, and isNullOrEmpty drops empty and null values alike,
     * so a call with no arguments sends only district. zoneCode is sent under the key "code", not
     * "zoneCode" as in the other queries.
     */
    fun getUserCountByDistrictAndZone(zoneCode: String? = "",zoneId: String? = ""){
        request(
            {
                val map = HashMap<String, Any?>()
                map["district"] = ForestRanger.getRegionCode()
                if(zoneId.isNullOrEmpty().not()) map["zoneId"] = zoneId
                if(zoneCode.isNullOrEmpty().not()) map["code"] = zoneCode
                netWorkApi.getUserCountByDistrictAndZone(CacheUtil.getAuthorization(), map)
            },
            {
                fiveCountBean.value = it
            },
            {fiveCountBean.value = null},
            false
        )

    }

    //巡护事件数量
    val eventCountBean = MutableLiveData<ReportCountBean?>()
    /**
     * This is a separate suspend function so that a request block can reuse it. Each argument is
     * added to the map only when it is non-null, and string arguments only when they are also
     * non-empty. userId goes in as "protectorId".
     */
    suspend fun netWorkApiEventCount( userId: String?,
                                              zoneLevel: Int?,
                                              zoneCode: String?,
                                              exceptionType: Int?):ApiResponse<ReportCountBean?>{
       val map = HashMap<String, Any?>()
        if(userId.isNullOrEmpty().not()) map["protectorId"] = userId
        map["district"] = ForestRanger.getRegionCode()
        if(zoneLevel != null) map["zoneLevel"] = zoneLevel
        if(zoneCode.isNullOrEmpty().not()) map["zoneCode"] = zoneCode
        if(exceptionType != null) map["exceptionType"] = exceptionType

        return netWorkApi.getCountExceptionByZone(CacheUtil.getAuthorization(), map)
    }

    /**
     * Passes null for userId and exceptionType, so the query carries only district plus whichever
     * zone filters are set.
     */
    fun getExceptionCountByZone(zoneLevel: Int?, zoneCode: String?){
        request(
            { this.netWorkApiEventCount(null,zoneLevel,zoneCode,null)},
            {
                eventCountBean.value = it
            },
            {eventCountBean.value = null},
            false
        )
    }

    //巡护任务数量
    var patrolTaskCountBean = MutableLiveData<PatrolTaskCountBean?>()
    fun getPatrolTaskCountForZoneArea(taskType: Int?, zoneLevel: Int?, zoneCode: String?){
        request(
            {
                val map = HashMap<String, Any?>()
                // Unlike the other filters, taskType is put even when it is null, so this key is
                // always present in the map.
                map["taskType"] = taskType
                map["district"] = ForestRanger.getRegionCode()
                if(zoneLevel != null) map["zoneLevel"] = zoneLevel
                if(zoneCode.isNullOrEmpty().not()) map["zoneCode"] = zoneCode
                netWorkApi.getCountForTask(CacheUtil.getAuthorization(), map)
            },
            {
                patrolTaskCountBean.value = it
            },
            {patrolTaskCountBean.value = null},
            false
        )
    }

    var taskCount = MutableLiveData<TaskCountBean?>()
    /**
     * The server returns a list, and only its first element is kept. The other callback is empty,
     * so on that path taskCount keeps its previous value.
     */
    fun getTaskCount(zoneCode: String?=""){
        request(
            {
                val map = HashMap<String,Any?>()
                map["district"] = ForestRanger.getRegionCode()
                if(zoneCode.isNullOrEmpty().not()) map["zoneCode"] = zoneCode
                netWorkApi.getTaskCount(CacheUtil.getAuthorization(), map)
            },
            {
                // A value is published only when a zone code was given. For example,
                // getTaskCount() with the default "" yields null even for a non-empty list, and an
                // empty list also yields null.
                if(it.isNullOrEmpty() || zoneCode.isNullOrEmpty()) {
                    taskCount.value = null
                }else{
                    taskCount.value = it[0]
                }
            },
            {},
            false
        )
    }

    var lzAssessBean = MutableLiveData<ArrayList<AssessLzBean>?>()
    fun getLzGetZoneScore(){
        request(
            {
                val map = HashMap<String,Any>()
                // Scores are requested by the current year only, with no district filter.
                map["year"] = DateUtil.getCurrentYear()
               netWorkApi.getLzGetZoneScoreList(CacheUtil.getAuthorization(), map)
            },
            {
                lzAssessBean.value = it
            },
            {lzAssessBean.value = null},
            false
        )
    }

    var personCountBean = MutableLiveData<PersonCountBean?>()
    fun getPersonCount(personType:Int, zoneCode: String? = ""){
        request(
            {
                val map = HashMap<String,Any?>()
                map["district"] = ForestRanger.getRegionCode()
                // personType is always sent, while zoneCode follows the same empty-string rule as
                // the other queries.
                map["personType"] = personType
                if(zoneCode.isNullOrEmpty().not()) map["zoneCode"] = zoneCode
                netWorkApi.getPersonCount(CacheUtil.getAuthorization(), map)
            },
            {
                personCountBean.value = it
            },
            {
                personCountBean.value = null
            },
            false
        )
    }
    var gatherStatistics = MutableLiveData<GatherStatisticsBean?>()
    fun getGatherStatistics_2(){
        request(
            {
                // The region code is passed here as a plain argument instead of inside a query
                // map.
                netWorkApi.gatherStatistics(CacheUtil.getAuthorization(), ForestRanger.getRegionCode())
            }, {
                gatherStatistics.value = it
            },{
                gatherStatistics.value = null
            },
            false
        )
    }
}
