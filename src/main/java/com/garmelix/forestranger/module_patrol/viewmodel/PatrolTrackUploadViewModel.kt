/*
 * Uploads a patrol's daily report files, its report data and its track record to the operation
 * server, and reports the outcomes through LiveData. Each method hands one API call to the
 * library's request helper. Success sets mediaUrl or a status of 100, and failure shows errorMsg
 * in a long toast without touching any LiveData. The status fields are only ever given 100, so
 * observers see successes but never a failure value.
 */
package com.garmelix.forestranger.module_patrol.viewmodel

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.callback.livedata.StringLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ext.toJsonRequest
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData
import com.garmelix.forestranger.module_dao.room.bean.TaskReportData
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_patrol.api.PatrolApiServer
import okhttp3.MultipartBody

/**
 *  Describe: 轨迹上传
 */
class PatrolTrackUploadViewModel: BaseViewModel() {

    private val netWorkApi = NetWorkApi.getInstance().getApi(PatrolApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)
    /**
     * Built from the same interface and base URL as netWorkApi. Only uploadPatrolTrack uses it.
     */
    private val netWorkApiAndroid = NetWorkApi.getInstance().getApi(PatrolApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    //图片|音频|视频地址
    var mediaUrl: StringLiveData = StringLiveData()

    //数据上传状态
    var mReportStatus: IntLiveData = IntLiveData()

    //轨迹上传状态
    var mUploadTrackStatus: IntLiveData = IntLiveData()

    /**
     * @desc 上传任务日报文件
     */
    fun uploadReportFiles(uploader: String?, filePaths: List<MultipartBody.Part>) {
        // uploader is wrapped in a one-entry map and converted by toJsonRequest, then sent
        // alongside the file parts. A null response becomes "", so mediaUrl never holds null.
        request(
            { netWorkApi.uploadReportFileApi(mapOf("uploader" to uploader).toJsonRequest(), filePaths) },
            { mediaUrl.value = it ?: "" },
            { ToastUtil.showLong(it.errorMsg) }, true, ""
        )
    }

    /**
     * @desc 上传任务日报数据
     */
    fun uploadReportData(data: TaskReportData) {
        // A failed upload leaves mReportStatus unchanged, so observers cannot tell a failure from
        // no call yet.
        request(
            { netWorkApi.uploadReportDataApi(data) },
            { mReportStatus.value = 100 }, //100成功
            { ToastUtil.showLong(it.errorMsg) }, true, ""
        )
    }

    /**
     * @desc 上传巡护轨迹信息
     */
    fun uploadPatrolTrack(data: PatrolTrackInfoData) {
        // Follows the same pattern as uploadReportData, but through netWorkApiAndroid, and writes
        // its result to mUploadTrackStatus.
        request(
            { netWorkApiAndroid.uploadPatrolTrackApi(data) },
            { mUploadTrackStatus.value = 100 }, //100成功
            { ToastUtil.showLong(it.errorMsg) }, true, ""
        )
    }

}
