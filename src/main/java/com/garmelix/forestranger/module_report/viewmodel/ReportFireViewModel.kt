/*
 * Backs the fire report screen: it queries fire-check results for a coordinate, uploads media
 * parts and submits the report, each through the shared request helper. Successes land in three
 * LiveData fields for observers; failures only show a long toast with the error message and leave
 * the LiveData unchanged.
 */
package com.garmelix.forestranger.module_report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.callback.livedata.StringLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportApiServer
import com.garmelix.forestranger.module_report.data.FireHasResultData
import com.garmelix.forestranger.module_report.data.ReportFireInfoData
import okhttp3.MultipartBody

class ReportFireViewModel:BaseViewModel(){

    /**
     * Declared internal rather than private, so other code in this module can reach the same
     * client.
     */
    internal val netWorkApi = NetWorkApi.getInstance().getApi(ReportApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    var mFireCheckResult  = MutableLiveData<List<FireHasResultData>>() //火情检测结果

    /**
     * Set to 100 after a successful submit; no other value is written here.
     */
    var mReportStatus = IntLiveData()                            //上报状态

    var mediaUrl = StringLiveData()

    // 火情检测结果查询
    fun fireCheckInfo(latitude :String, longitude:String){
        request({
            val map = HashMap<String,String>()
            map["latitude"] = latitude
            map["longitude"] = longitude
            netWorkApi.fireCheckApi(map)
        },{
            mFireCheckResult.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true,"")
    }

    // 提交上报信息
    fun reportInfo(reportFireInfoData: ReportFireInfoData){
        request({
            netWorkApi.reportFireApi(reportFireInfoData)
        },{
            mReportStatus.value = 100
        },{
            ToastUtil.showLong(it.errorMsg)
        },true,"")
    }

    // 上传文件
    fun uploadReportFiles(filePaths: List<MultipartBody.Part>){
        request({
            netWorkApi.uploadFireFileApi(filePaths)
        },{
            // A null result is stored as an empty string, so observers always get a non-null
            // value.
            mediaUrl.value = it ?: ""
        },{
            ToastUtil.showLong(it.errorMsg)
        },true,"")

    }


}
