/*
 * A view model for reporting and handling exception events. It wraps each backend call in the base
 * class's request helper and publishes the outcome through LiveData fields that the UI observes.
 * Every public method follows the same path: it starts the call, writes the success result into
 * its LiveData, or on failure writes null or false and then either toasts or logs the error
 * message. Some calls pass CacheUtil.getAuthorization() directly, while others go through
 * package-level helpers. Queries publish the data itself, while actions such as cancel, delete,
 * issue, handle or complete publish only a Boolean.
 */
package com.garmelix.forestranger.module_report.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_base.bean.ReportCountBean
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_base.bus.LiveDataBus
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_report.api.ReportEventApiServer
import com.garmelix.forestranger.module_report.data.ExceptionInfoBean
import com.garmelix.forestranger.module_report.data.ReportDetailBean
import com.garmelix.forestranger.module_report.data.ReportEventSameData
import com.garmelix.forestranger.module_report.data.ReportEventTypeBean
import com.garmelix.forestranger.module_report.data.ReportExceptionHandleFileBean
import com.garmelix.forestranger.module_report.data.ReportStatisticsListBean
import com.garmelix.forestranger.module_utils.CacheUtil

import java.io.File
import com.garmelix.forestranger.module_report.viewmodel.getExceptionStatisticsForMonth as requestStatisticsForMonth
import com.garmelix.forestranger.module_report.viewmodel.handleEvent as requestHandleEvent
import com.garmelix.forestranger.module_report.viewmodel.issueCheckTask as requestCheckTask
import com.garmelix.forestranger.module_report.viewmodel.setAsPublicity as requestPublicity
import com.garmelix.forestranger.module_report.viewmodel.setAsRepeat as requestRepeat

class ReportViewModel : BaseViewModel() {

    /**
     * Built once per view model for the operation base URL. Besides the direct calls below, it is
     * handed as an argument to several package-level helpers, such as fireCheckInfo,
     * confirmMisreport, completeEvent and continueReport.
     */
    val netWorkApi = NetWorkApi.getInstance()
        .getApi(ReportEventApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    /**
     * Set to the upload result list on success and to null on failure, so observers must treat
     * null as a failed upload.
     */
    var filesList: MutableLiveData<ArrayList<UploadFileBean>> = MutableLiveData()

    /**
     * True after a successful cancel and false on failure; on failure the error also appears as a
     * short toast.
     */
    var cancelIsSuc: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True after a successful delete and false on failure; on failure the error also appears as a
     * short toast.
     */
    var deleteIsSuc: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Obtained from LiveDataBus by the key string and the event type. This class never posts to
     * it, so any values it carries are posted outside this class.
     */
    var mFireSameData = LiveDataBus.getInstance()
        .with("fireSameData", ReportEventSameData::class.java)

    //    异常事件列表
    val exceptionList: MutableLiveData<RecordsBean<ExceptionInfoBean>> = MutableLiveData()

    //    获取用户管理区域列表
    var zoneAreaList: MutableLiveData<ArrayList<UserZoneAreaListBean>> = MutableLiveData()

    //    获取事件类型
    var eventTypeList: MutableLiveData<ArrayList<ReportEventTypeBean>> = MutableLiveData()

    //    上报事件请求
    val reportStatus: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Receives the list from fireCheckInfo, or null when that query fails.
     */
    var mFireCheckResult: MutableLiveData<List<ExceptionInfoBean>?> = MutableLiveData()

    //    异常详情
    val exceptionDetail: MutableLiveData<ReportDetailBean?> = MutableLiveData()

    //    异常详情（查询异常重复记录）
    val repeatList: MutableLiveData<RecordsBean<ExceptionInfoBean>?> = MutableLiveData()

    //    事件处置数量统计
    val reportCountBean: MutableLiveData<ReportCountBean?> = MutableLiveData()

    //    事件统计分析各事件类型数量
    val eventStatisticsCountBean: MutableLiveData<ReportCountBean?> = MutableLiveData()

    //    事件统计分析
    var eventStatisticsList: MutableLiveData<ArrayList<ReportStatisticsListBean>> = MutableLiveData()

    //    任务下发
    var issueCheckStatus: MutableLiveData<Boolean> = MutableLiveData()

    //    确认误报
    var confirmMisreportStatus: MutableLiveData<Boolean> = MutableLiveData()

    //    事件处理
    var handleStatus: MutableLiveData<Boolean> = MutableLiveData()

    //    事件完成
    var completeStatus: MutableLiveData<Boolean> = MutableLiveData()

    //    继续上报
    var continueReportStatus: MutableLiveData<Boolean> = MutableLiveData()

    //    设为公示数据
    var setPublicityStatus: MutableLiveData<Boolean> = MutableLiveData()

    //    设为重复数据
    var setRepeatStatus: MutableLiveData<Boolean> = MutableLiveData()

    //    获取用户管理区域列表
    fun getUserZoneList(isShow: Boolean) {
        // The user id comes from the ForestRanger global rather than a parameter. On failure,
        // zoneAreaList is set to null with no toast or log, and isShow plus an empty message go
        // straight to request.
        request(
            { netWorkApi.getUserZoneList(CacheUtil.getAuthorization(), ForestRanger.userId) },
            {
                zoneAreaList.value = it
            }, {
                zoneAreaList.value = null
            }, isShow, ""
        )
    }

    //    上传附件
    fun uploadFile(bucketName: String, file: java.util.ArrayList<File>) {
        // Every file is wrapped into a multipart part under the form key file. The method passes
        // false and a fixed loading text to request, and a failed upload clears filesList and
        // shows the error as a long toast.
        request(
            {
                netWorkApi.uploadFile(
                    CacheUtil.getAuthorization(),
                    bucketName, TDevice.filesToMultipartBodyPartsForKey("file", file)
                )
            }, {
                filesList.value = it
            }, {
                filesList.value = null
                ToastUtil.showLong(it.errorMsg)
            }, false, "上传中..."
        )
    }

    //    获取事件类型
    fun getEventTypeList_2() {
        // Unlike most methods here, a failure only clears eventTypeList to null, so the user gets
        // no message.
        request(
            { netWorkApi.getEventTypeList(CacheUtil.getAuthorization()) },
            {
                eventTypeList.value = it
            }, {
                eventTypeList.value = null
            }, false, ""
        )
    }

    //    上报事件
    fun reportEvents(
        eventId: String?,
        address: String,
        latitude: Double,
        longitude: Double,
        exceptionType: Int,
        exceptionContent: String,
        imgList: List<String>?,
        videoList: List<String>?,
        audioList: List<String>?,
    ) {
        // Null media lists are replaced by empty ones before postReportEvents is called, so a
        // report with no video, for example, sends an empty video list. eventId is passed on
        // unchanged and may be null.
        request(
            {
                postReportEvents(
                    eventId,
                    address,
                    latitude,
                    longitude,
                    exceptionType,
                    exceptionContent,
                    imgList.orEmpty(),
                    videoList.orEmpty(),
                    audioList.orEmpty()
                )
            },
            {
                reportStatus.value = true
            }, {
                // reportStatus is declared nullable, but this method only ever writes true or
                // false into it.
                reportStatus.value = false
                ToastUtil.showLong(it.errorMsg)
            }, false, "上报中..."
        )
    }

    //    取消上报事件
    fun cancelReportEvent(eventId: String) {
        // Only three arguments are given, so request's own defaults decide the remaining options,
        // the same as in deleteReportEvent.
        request(
            { netWorkApi.cancelReportEvent(CacheUtil.getAuthorization(), eventId) },
            {
                cancelIsSuc.value = true
            }, {
                cancelIsSuc.value = false
                ToastUtil.showShort(it.errorMsg)
            }
        )
    }

    //    删除事件
    fun deleteReportEvent(eventId: String) {
        request(
            { netWorkApi.deleteReportEvent(CacheUtil.getAuthorization(), eventId) },
            {
                deleteIsSuc.value = true
            }, {
                deleteIsSuc.value = false
                ToastUtil.showShort(it.errorMsg)
            }
        )
    }

    //    预警信息查询
    fun fireCheckInfo(latitude: String, longitude: String) {
        // The helper receives longitude before latitude, the reverse of this method's parameter
        // order, so keep the mapping straight if either signature changes.
        request(
            { fireCheckInfo(netWorkApi, longitude, latitude) },
            {
                mFireCheckResult.value = it
            }, {
                mFireCheckResult.value = null
                ToastUtil.showLong(it.errorMsg)
            }, true, ""
        )
    }

    //    异常详情
    fun getExceptionDetail(id: String) {
        request(
            { netWorkApi.getExceptionDetail(CacheUtil.getAuthorization(), id) },
            {
                exceptionDetail.value = it
            }, {
                // On failure exceptionDetail becomes null and a toast shows the error message.
                exceptionDetail.value = null
                ToastUtil.showLong(it.errorMsg)
            }, true, ""
        )
    }

    //    事件处置列表
    fun getRecordList(
        isShow: Boolean,
        page: Int,
        exceptionType: Int?,
        createTime: String,
        endTime: String
    ) {
        // This four-argument call cannot match the five-parameter member, so Kotlin resolves it to
        // a same-named function elsewhere. Changing this member to four compatible parameters
        // would make the call recurse. Results land in exceptionList, which getExceptionList also
        // writes, so the last query to finish decides what observers see; errors are only logged.
        request(
            {
                getRecordList(
                    page,
                    exceptionType,
                    createTime,
                    endTime
                )
            },
            {
                exceptionList.value = it
            }, {
                exceptionList.value = null
                Logger.e(it.errorMsg)
            }, isShow, ""
        )
    }

    //    按区域、事件类型及处理状态查询事件处置列表
    fun getExceptionList(
        isShow: Boolean,
        page: Int,
        zoneLevel: Int?,
        zoneCode: String?,
        exceptionType: Int?,
        handleState: Int?,
        createTime: String?,
        endTime: String?
    ) {
        request(
            {
                // Seven arguments against this member's eight keep the call off the member itself.
                // Null filters are passed through unchanged rather than replaced with defaults.
                getExceptionList(
                    page,
                    zoneLevel,
                    zoneCode,
                    exceptionType,
                    handleState,
                    createTime,
                    endTime
                )
            },
            {
                exceptionList.value = it
            }, {
                exceptionList.value = null
                Logger.e(it.errorMsg)
            }, isShow, ""
        )
    }

    //    异常详情（查询异常重复记录）
    fun getExceptionRepeatList(isShow: Boolean, page: Int, excludeId: String?) {
        // A null excludeId becomes an empty string before the call. The two-argument call does not
        // match this three-parameter member, so it reaches the other same-named function.
        request(
            { getExceptionRepeatList(page, excludeId.orEmpty()) },
            {
                repeatList.value = it
            }, {
                repeatList.value = null
                Logger.e(it.errorMsg)
            }, isShow, ""
        )
    }

    //    事件处置数量统计
    fun getCountExceptionByZone(zoneLevel: Int?, zoneCode: String?) {
        // A failure is only logged, and reportCountBean becomes null; false is passed to request
        // here.
        request(
            { getCountExceptionByZone(netWorkApi, zoneLevel, zoneCode) },
            {
                reportCountBean.value = it
            }, {
                reportCountBean.value = null
                Logger.e(it.errorMsg)
            }, false, ""
        )
    }

    //    事件统计分析各事件类型数量
    fun getCountExceptionStatistics(
        userId: String?,
        exceptionType: Int?,
        zoneLevel: Int?,
        zoneCode: String?,
        year: Int
    ) {
        // Unlike the monthly query, year here is a non-null Int. The result goes to
        // eventStatisticsCountBean, kept apart from reportCountBean even though both hold a
        // ReportCountBean.
        request(
            {
                getCountExceptionStatistics(
                    netWorkApi,
                    userId,
                    exceptionType,
                    zoneLevel,
                    zoneCode,
                    year
                )
            },
            {
                eventStatisticsCountBean.value = it
            }, {
                eventStatisticsCountBean.value = null
                Logger.e(it.errorMsg)
            }, false, ""
        )
    }

    //    事件统计分析（月）
    fun getExceptionStatisticsForMonth(
        userId: String?,
        exceptionType: Int?,
        zoneLevel: Int?,
        zoneCode: String?,
        year: Int?
    ) {
        request(
            {
                // Called through the import alias because this member has the same name and a
                // matching parameter list. An unaliased call would resolve to this method and
                // recurse without end.
                requestStatisticsForMonth(
                    userId,
                    exceptionType,
                    zoneLevel,
                    zoneCode,
                    year
                )
            },
            {
                eventStatisticsList.value = it
            }, {
                eventStatisticsList.value = null
                ToastUtil.showShort(it.errorMsg)
            }, true, ""
        )
    }

    //    任务下发
    fun issueCheckTask(
        exceptionId: String?,
        personId: String?,
        taskTitle: String?,
        taskContent: String?,
        endTime: String?
    ) {
        request(
            {
                // The helper takes exceptionId last, while this method takes it first. Every null
                // string becomes empty, so a missing endTime, for example, is sent as an empty
                // string.
                requestCheckTask(
                    personId.orEmpty(),
                    taskTitle.orEmpty(),
                    taskContent.orEmpty(),
                    endTime.orEmpty(),
                    exceptionId.orEmpty()
                )
            },
            {
                issueCheckStatus.value = true
            }, {
                issueCheckStatus.value = false
                ToastUtil.showLong(it.errorMsg)
            }, false, ""
        )
    }

    //   确认误报
    fun confirmMisreport(
        exceptionId: String?,
        exceptionCode: String?,
        misreportExplain: String?,
        originalName: String?,
        filePath: String?
    ) {
        request(
            {
                // All five nullable strings are turned into empty strings before reaching the
                // helper together with netWorkApi.
                confirmMisreport(
                    netWorkApi,
                    exceptionId.orEmpty(),
                    exceptionCode.orEmpty(),
                    misreportExplain.orEmpty(),
                    originalName.orEmpty(),
                    filePath.orEmpty()
                )
            },
            {
                confirmMisreportStatus.value = true
            }, {
                confirmMisreportStatus.value = false
                ToastUtil.showLong(it.errorMsg)
            }, false, ""
        )
    }

    //   事件处理
    fun handleEvent(exceptionId: String?) {
        // Aliased for the same reason as the monthly statistics call: a plain handleEvent call
        // with a String would match this member, whose parameter is String?.
        request(
            { requestHandleEvent(exceptionId.orEmpty()) },
            {
                handleStatus.value = true
            }, {
                handleStatus.value = false
                ToastUtil.showLong(it.errorMsg)
            }, false, ""
        )
    }

    //   事件完成
    fun completeEvent(
        exceptionId: String?,
        exceptionCode: String?,
        content: String?,
        fileList: java.util.ArrayList<ReportExceptionHandleFileBean>?
    ) {
        request(
            {
                // The strings are made non-null, but fileList is passed on exactly as given, so
                // the helper may receive null here.
                completeEvent(
                    netWorkApi,
                    exceptionId.orEmpty(),
                    exceptionCode.orEmpty(),
                    content.orEmpty(),
                    fileList
                )
            },
            {
                completeStatus.value = true
            }, {
                completeStatus.value = false
                ToastUtil.showLong(it.errorMsg)
            }, false, ""
        )
    }

    //   继续上报
    fun continueReport(exceptionId: String?, exceptionCode: String?, content: String?) {
        // This method and the two setAs methods below pass true to request, unlike the other
        // action methods, which pass false.
        request(
            { continueReport(netWorkApi, exceptionId.orEmpty(), exceptionCode.orEmpty(), content.orEmpty()) },
            {
                continueReportStatus.value = true
            }, {
                continueReportStatus.value = false
                ToastUtil.showLong(it.errorMsg)
            }, true, ""
        )
    }

    //    设为公示数据
    fun setAsPublicity(exceptionId: String?, publicityState: Int) {
        // publicityState is forwarded as given, with no range check here; the alias keeps the call
        // off this same-named member.
        request(
            { requestPublicity(exceptionId.orEmpty(), publicityState) },
            {
                setPublicityStatus.value = true
            }, {
                setPublicityStatus.value = false
                ToastUtil.showLong(it.errorMsg)
            }, true, ""
        )
    }

    //    设为重复数据
    fun setAsRepeat(exceptionId: String?, exceptionIdList: java.util.ArrayList<String>?) {
        // A null exceptionIdList is replaced by a new empty ArrayList, so the helper always gets a
        // list. The alias again keeps the call from resolving to this member.
        request(
            { requestRepeat(exceptionId.orEmpty(), exceptionIdList ?: arrayListOf()) },
            {
                setRepeatStatus.value = true
            }, {
                setRepeatStatus.value = false
                ToastUtil.showLong(it.errorMsg)
            }, true, ""
        )
    }
}
