/*
 * A view model that sends patrol-task requests to a remote API and publishes each result through
 * LiveData fields that screens observe. Each method builds a parameter map inside request(this,
 * ...), calls netWorkApi with CacheUtil.authorization, then writes the success value into one
 * field or, on failure, writes null or false and often shows a toast. ForestRanger.regionCode,
 * ForestRanger.userId and the authorization are read when each request runs, so they must be set
 * before the call. The methods need no set order. taskList is shared by two list methods and
 * taskDetail by two detail methods, so the newest response overwrites the older one.
 */
package com.garmelix.forestranger.module_patrol.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.PatrolTaskCountBean
import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_base.bus.LiveDataBus
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_patrol.api.PatrolTaskApiServer
import com.garmelix.forestranger.module_patrol.data.PatrolBean
import com.garmelix.forestranger.module_patrol.data.PatrolFeedbackBean
import com.garmelix.forestranger.module_patrol.data.PatrolStatisticsBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskDetailBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskFeedbackInfo
import com.garmelix.forestranger.module_patrol.data.PatrolTaskListBean
import com.garmelix.forestranger.module_patrol.data.PatrolTaskMultiDetailBean
import com.garmelix.forestranger.module_utils.CacheUtil
import com.garmelix.forestranger.module_utils.DateUtil
import java.io.File
import java.util.ArrayList

class PatrolTaskViewModel : BaseViewModel() {

    /**
     * Built once per view model against the operation base URL. Every method in this class goes
     * through this one client.
     */
    val netWorkApi: PatrolTaskApiServer = NetWorkApi.getInstance()
        .getApi(PatrolTaskApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    var taskCount = MutableLiveData<PatrolTaskCountBean>()
    var taskList = MutableLiveData<RecordsBean<PatrolTaskListBean>?>()
    var taskMultiDetail = MutableLiveData<PatrolTaskMultiDetailBean>()
    var taskDetail = MutableLiveData<PatrolTaskDetailBean>()
    var taskReleaseStatus = MutableLiveData<Boolean>()
    var taskEndStatus = MutableLiveData<Boolean>()
    /**
     * Obtained from LiveDataBus by key and type, so any component that asks for the same key and
     * class shares this stream with the view model.
     */
    var mPatrolFeedbackInfo = LiveDataBus.getInstance()
        .with("patrolTaskFeedbackInfo", PatrolTaskFeedbackInfo::class.java)
    var filesList = MutableLiveData<ArrayList<UploadFileBean>?>()
    var mPatrolTrackInfo = LiveDataBus.getInstance()
        .with("patrolTaskTrackInfo", PatrolInfoData::class.java)
    var zoneAreaList = MutableLiveData<ArrayList<UserZoneAreaListBean>?>()
    var statisticsBean = MutableLiveData<PatrolStatisticsBean?>()


    /**
     * A failure only shows a toast and leaves taskCount at its previous value. For example,
     * listType 0 with a null zoneLevel and an empty zoneCode sends just taskType and district to
     * getCountForTask.
     */
    fun getCountForTask(taskType: Int?, zoneLevel: Int?, zoneCode: String?, listType: Int, personId: String?) {
        request(this, {
            val requestMap = HashMap<String, Any?>()

            // listType 2 counts the tasks of a single ranger
            if (listType == 2) {
                requestMap["rangerId"] = personId
                netWorkApi.getCountForTaskByPerson(CacheUtil.authorization, requestMap)
            } else {
                requestMap["taskType"] = taskType
                requestMap["district"] = ForestRanger.regionCode
                // A null zoneLevel and a null or empty zoneCode are left out of the map rather
                // than sent. taskType, however, is put even when it is null.
                if (zoneLevel != null) requestMap["zoneLevel"] = zoneLevel
                if (!zoneCode.isNullOrEmpty()) requestMap["zoneCode"] = zoneCode
                // listType 1 narrows the area count to one person through personId. listType 2
                // never reaches this branch.
                if (listType == 1) requestMap["personId"] = personId

                netWorkApi.getCountForTask(CacheUtil.authorization, requestMap)
            }

        }, {
            taskCount.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }

    /**
     * Requests page number page with a fixed page size of 10. On failure taskList becomes null, so
     * observers get a value even when the request fails. For listType 2 the call goes to
     * getTaskListByPerson, and the district and zone filters are never added.
     */
    fun getTaskList(isShow: Boolean, page: Int, taskType: Int?, taskTypeGrade: Int?, zoneLevel: Int?, zoneCode: String?, releaseStartTime: String?, releaseEndTime: String?, listType: Int, personId: String?) {
        request(this, {
            val requestMap = HashMap<String, Any?>()
            requestMap["current"] = page
            requestMap["size"] = 10
            requestMap["taskType"] = taskType
            if (taskTypeGrade != null)
                requestMap["taskTypeGrade"] = taskTypeGrade
            if (!releaseStartTime.isNullOrEmpty())
                requestMap["releaseStartTime"] = releaseStartTime
            if (!releaseEndTime.isNullOrEmpty())
                requestMap["releaseEndTime"] = releaseEndTime

            // Both person-scoped list types send personId. Only listType 2 also switches endpoint
            // below.
            if (listType == 1 || listType == 2) requestMap["personId"] = personId

            if (listType == 2) {
                netWorkApi.getTaskListByPerson(CacheUtil.authorization, requestMap)
            } else {
                requestMap["district"] = ForestRanger.regionCode
                if (zoneLevel != null) requestMap["zoneLevel"] = zoneLevel
                if (!zoneCode.isNullOrEmpty()) requestMap["zoneCode"] = zoneCode

                netWorkApi.getTaskList(CacheUtil.authorization, requestMap)
            }

        }, {
            taskList.value = it
        }, {
            taskList.value = null
        }, isShow, "")
    }

    /**
     * Always asks for the signed-in user's tasks in states 1 and 2, ten per page. It writes into
     * the same taskList as getTaskList, so the last response to arrive wins.
     */
    fun getTaskListByPerson(page: Int, type: Int) {
        request(this, {

            val requestMap = HashMap<String, Any?>()
            requestMap["current"] = page
            requestMap["size"] = 10
            requestMap["stateList"] = "1,2"
            requestMap["taskType"] = type
            requestMap["personId"] = ForestRanger.userId

            netWorkApi.getTaskListByPerson(CacheUtil.authorization, requestMap)

        }, {
            taskList.value = it
        }, {
            taskList.value = null
        }, true, "")
    }

    /**
     * Fetches one page (size 10) of the per-person entries of one task. Errors are only toasted,
     * so taskMultiDetail keeps its previous value.
     */
    fun getTaskMultiDetail(page: Int, taskId: String) {
        request(this, {

            val requestMap = HashMap<String, Any?>()
            requestMap["current"] = page
            requestMap["size"] = 10
            requestMap["taskId"] = taskId

            netWorkApi.getTaskMultiDetail(CacheUtil.authorization, requestMap)

        }, {
            taskMultiDetail.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    /**
     * Both this method and getRecordDetail publish into taskDetail. Observers cannot tell which
     * call produced the current value.
     */
    fun getTaskDetail(taskId: String, userId: String) {
        request(this, {

            val requestMap = HashMap<String, Any?>()
            requestMap["taskId"] = taskId
            requestMap["userId"] = userId

            netWorkApi.getTaskDetail(CacheUtil.authorization, requestMap)

        }, {
            taskDetail.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    /**
     * Passes the record id straight to the API with no map. A failure leaves taskDetail unchanged.
     */
    fun getRecordDetail(id: String) {
        request(this, {
            netWorkApi.getRecordDetail(CacheUtil.authorization, id)
        }, {
            taskDetail.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    /**
     * On success taskReleaseStatus becomes true. On failure it becomes false and the error message
     * is toasted.
     */
    fun releaseTask(
        taskType: Int, taskTypeGrade: Int, personList: ArrayList<String>, taskTitle: String?, taskContent: String?,
        cutOffTime: String?, address: String?, latitude: Double, longitude: Double
    ) {
        request(this, {

            val requestMap = HashMap<String, Any?>()
            requestMap["taskType"] = taskType
            requestMap["taskTypeGrade"] = taskTypeGrade
            // taskPersonType is sent with the same value as taskType.
            requestMap["taskPersonType"] = taskType
            requestMap["personList"] = personList

            requestMap["taskTitle"] = taskTitle
            requestMap["taskContent"] = taskContent
            requestMap["cutOffTime"] = cutOffTime

            val appoinRequest = HashMap<String, Any>()
            // The appoint object is attached only when address is non-empty. Otherwise latitude
            // and longitude are dropped even if they are set.
            if (!address.isNullOrEmpty()) {
                appoinRequest["address"] = address
                appoinRequest["latitude"] = latitude
                appoinRequest["longitude"] = longitude
                requestMap["appoint"] = appoinRequest
            }

            netWorkApi.releaseTask(CacheUtil.authorization, requestMap)

        }, {
            taskReleaseStatus.value = true
        }, {
            taskReleaseStatus.value = false
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }

    /**
     * Marks the end of a patrol: taskEndStatus becomes true on success, or false plus a toast on
     * failure.
     */
    fun submitTaskFeedback(taskId: String?, patrolBean: PatrolBean?, feedbackBean: PatrolFeedbackBean?) {
        request(this, {

            val requestMap = HashMap<String, Any?>()
            // The taskId is left out when it is null, empty or equal to "-1". Such a submission
            // carries no task reference.
            if (!taskId.isNullOrEmpty() && taskId != "-1") requestMap["taskId"] = taskId
            // The end time is taken when the request block runs, not when the feedback was
            // written, and is formatted to the minute by DateUtil.
            requestMap["endTime"] = DateUtil.formatAccurateMinute(System.currentTimeMillis())
            requestMap["patPersonPatrolInfoDto"] = patrolBean
            requestMap["feedback"] = feedbackBean
            requestMap["personId"] = ForestRanger.userId

            netWorkApi.submitTaskFeedback(CacheUtil.authorization, requestMap)
        }, {
            taskEndStatus.value = true
        }, {
            taskEndStatus.value = false
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }

    /**
     * Each file becomes one multipart part under the field name "file" and is uploaded to
     * bucketName. filesList receives the server's list on success, or null on failure.
     */
    fun uploadFile(bucketName: String, file: ArrayList<File>) {
        request(this, {
            val files = TDevice.filesToMultipartBodyPartsForKey("file", file)
            netWorkApi.uploadFile(CacheUtil.authorization, bucketName, files)
        }, {
            filesList.value = it
        }, {
            filesList.value = null
            ToastUtil.showLong(it.errorMsg)
        }, false, "上传中...")
    }

    /**
     * Loads the zones of the signed-in user. zoneAreaList is set to null on failure, with no
     * toast.
     */
    fun getUserZoneList(isShow: Boolean) {
        request(this, {
            netWorkApi.getUserZoneList(CacheUtil.authorization, ForestRanger.userId)
        }, {
            zoneAreaList.value = it
        }, {
            zoneAreaList.value = null
        }, isShow, "")
    }

    /**
     * statisticsType picks how personId is sent. Value 1 sends it as personId, value 2 sends it as
     * rangerId, and any other value omits it. For example, statisticsType 2 with personId "p1"
     * adds rangerId=p1 next to district, taskType and year.
     */
    fun getStatistics(taskType: Int, taskTypeGrade: Int?, year: Int, zoneLevel: Int?, zoneCode: String?, personId: String?, statisticsType: Int) {
        request(this, {

            val requestMap = HashMap<String, Any?>()
            requestMap["district"] = ForestRanger.regionCode
            requestMap["taskType"] = taskType
            if (taskTypeGrade != null)
                requestMap["taskTypeGrade"] = taskTypeGrade
            requestMap["year"] = year
            if (zoneLevel != null) requestMap["zoneLevel"] = zoneLevel
            if (!zoneCode.isNullOrEmpty()) requestMap["zoneCode"] = zoneCode

            if (statisticsType == 1) requestMap["personId"] = personId
            if (statisticsType == 2) requestMap["rangerId"] = personId

            netWorkApi.getStatistics(CacheUtil.authorization, requestMap)

        }, {
            statisticsBean.value = it
        }, {
            // statisticsBean is reset to null before the toast, so observers clear their old
            // figures when the request fails.
            statisticsBean.value = null
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

}
