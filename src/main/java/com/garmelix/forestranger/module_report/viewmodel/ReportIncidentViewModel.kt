/*
 * Drives the incident-report screen's network work by loading incident types, uploading media
 * files and submitting a report, each through the library request helper. Results are exposed as
 * LiveData for observers. The three calls are independent, and nothing here passes mediaUrl into a
 * ReportInfoData, so the caller must carry the uploaded path into the report itself.
 */
package com.garmelix.forestranger.module_report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.callback.livedata.StringLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportApiServer
import com.garmelix.forestranger.module_report.data.ReportIncidentTypeData
import com.garmelix.forestranger.module_report.data.ReportInfoData
import okhttp3.MultipartBody

class ReportIncidentViewModel : BaseViewModel() {
    /**
     * Service proxy for ReportApiServer on Constants.BASE_URL_PORT_OPERATION, created once when
     * the ViewModel is constructed.
     */
    private var netWorkApi = NetWorkApi.instance.getApi(ReportApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    //事件类型列表
    var typeList: MutableLiveData<List<ReportIncidentTypeData>> = MutableLiveData()

    //网络请求结果, 存储媒体路径
    var mediaUrl = StringLiveData()

    // 上报结果, 发布成功 value:100
    var mReportStatus = IntLiveData()

    /**
     * 查询类型
     */
    fun queryType() {
        request({
            // Always asks for the fixed "event_type" category; on failure only a log line is
            // written and typeList keeps its previous value.
            netWorkApi.queryIncidentTypeApi("event_type")
        }, {
            typeList.value = it
        }, {
            Logger.e(it.errorMsg)
        }, true, "") }

    /**
     * 请求上报的信息
     */
    fun reportInfo(reportInfoData: ReportInfoData) {
        request({
            netWorkApi.reportIncidentApi(reportInfoData)
        }, {
            // The response body is ignored and success is signalled only by posting 100, so
            // observers must compare against that number; failures are just logged and leave
            // mReportStatus unchanged.
            mReportStatus.value = 100
        }, {
            Logger.e(it.errorMsg)
        }, true, "") }

    /**
     * 上传多媒体
     */
    fun uploadReportFiles(filePaths: List<MultipartBody.Part>) {
        request({
            netWorkApi.uploadReportFileApi(filePaths)
        }, {
            // A null result becomes an empty string, so observers never get null and must treat ""
            // as no path; unlike the other two calls, upload errors reach the user as a long
            // toast.
            mediaUrl.value = it?:""
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "") }

}
