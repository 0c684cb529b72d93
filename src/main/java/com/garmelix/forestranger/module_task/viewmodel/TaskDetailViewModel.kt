/*
 * Sends task-related requests through one shared API client and publishes each outcome to a
 * LiveData field for the screen to observe. Every call passes `request` three things: a block that
 * builds the body and calls the API with the cached authorization value, a success handler and a
 * failure handler. Action calls post true on success, or false plus a long toast on failure. Fetch
 * calls post the returned bean on success and only toast on failure, so their previous value stays
 * in place.
 */
package com.garmelix.forestranger.module_task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_task.api.TaskApiServer
import com.garmelix.forestranger.module_task.bean.FileBean
import com.garmelix.forestranger.module_task.bean.TaskDetailBean
import com.garmelix.forestranger.module_utils.CacheUtil
import java.io.File

class TaskDetailViewModel : BaseViewModel() {

    /**
     * Built once per instance against `Constants.BASE_URL_PORT_OPERATION` and shared by every
     * method below.
     */
    val netWorkApi =
        NetWorkApi.getInstance()
            .getApi(TaskApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    var taskDetail: MutableLiveData<TaskDetailBean> = MutableLiveData()
    /**
     * These Boolean fields receive both true and false, so an observer can react to success and to
     * failure from a single field.
     */
    var startTaskStatus: MutableLiveData<Boolean> = MutableLiveData()
    var complateTaskStatus: MutableLiveData<Boolean> = MutableLiveData()
    var feedbackTaskStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Department detail and execute detail use separate fields, so running both fetches never
     * overwrites one result with the other.
     */
    var taskDepartmentDetail: MutableLiveData<TaskDetailBean> = MutableLiveData()
    var taskDepartmentExecuteDetail: MutableLiveData<TaskDetailBean> = MutableLiveData()
    var superviseTaskStatus: MutableLiveData<Boolean> = MutableLiveData()

    var reviewTaskStatus: MutableLiveData<Boolean> = MutableLiveData()
    var issueTaskStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only when an upload succeeds. A failed upload leaves the last list here and only shows a
     * toast.
     */
    var filesList: MutableLiveData<ArrayList<UploadFileBean>> = MutableLiveData()

    fun getTaskDetail(id: String?) {
        // `CacheUtil.authorization` is read inside the block each time, so a token changed after
        // construction applies to the next call.
        request({ netWorkApi.getTaskDetail(CacheUtil.authorization, id) }, {
            taskDetail.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    fun startTask(id: String?) {
        request({ netWorkApi.startTask(CacheUtil.authorization, id) }, {
            startTaskStatus.value = true
        }, {
            startTaskStatus.value = false
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    fun completeTask(id: String?) {
        request({ netWorkApi.completeTask(CacheUtil.authorization, id) }, {
            complateTaskStatus.value = true
        }, {
            complateTaskStatus.value = false
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    fun feedbackTask(id: String?, content: String, fileList: List<FileBean>?) {
        request({
            val map = HashMap<String, Any>()
            map["replyContent"] = content
            // The `fileList` key is added only for a non-empty list. For example, a null or empty
            // list sends only `replyContent`.
            if (!fileList.isNullOrEmpty()) {
                map["fileList"] = fileList
            }
            netWorkApi.feedbackTask(CacheUtil.authorization, id, map)
        }, {
            feedbackTaskStatus.value = true
        }, {
            feedbackTaskStatus.value = false
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }

    fun getTaskDepartmentDetail(id: String?) {
        request({ netWorkApi.getTaskDepartmentDetail(CacheUtil.authorization, id) }, {
            taskDepartmentDetail.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")

    }

    fun getTaskDepartmentExecuteDetail(id: String?) {
        request({ netWorkApi.getTaskDepartmentExecuteDetail(CacheUtil.authorization, id) }, {
            taskDepartmentExecuteDetail.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    fun superviseTask(id: String?, content: String) {
        request({ netWorkApi.superviseTask(CacheUtil.authorization, id, content) }, {
            superviseTaskStatus.value = true
        }, {
            superviseTaskStatus.value = false
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    /**
     * `pass` is always sent as a Boolean, while `score` is sent only when it is neither null nor
     * empty.
     */
    fun reviewTask(id: String?, content: String, pass: Boolean, score: String?) {
        request({
            val map = HashMap<String, Any>()
            map["content"] = content
            map["pass"] = pass
            if (!score.isNullOrEmpty()) {
                map["score"] = score
            }
            netWorkApi.reviewTask(CacheUtil.authorization, id, map)
        }, {
            reviewTaskStatus.value = true
        }, {
            reviewTaskStatus.value = false
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }

    fun issueTask(title: String?, content: String?, endTime: String?, fileList: ArrayList<FileBean>?) {
        request({
            // The map allows null values, so `title`, `content` and `endTime` are always sent,
            // even when null. `fileList` is omitted when empty.
            val map = HashMap<String, Any?>()
            map["title"] = title
            map["content"] = content
            map["endTime"] = endTime
            if (!fileList.isNullOrEmpty()) {
                map["fileList"] = fileList
            }
            netWorkApi.issueTask(CacheUtil.authorization, map)
        }, {
            issueTaskStatus.value = true
        }, {
            issueTaskStatus.value = false
            ToastUtil.showLong(it.errorMsg)
        }, false, "")
    }

    /**
     * Every file becomes a multipart part under the same key "file", and the list parsed from the
     * response is posted to `filesList`.
     */
    fun uploadFile(bucketName: String, file: List<File>){
        request({
            // `TDevice.filesToMultipartBodyPartsForKey` runs inside the request block, so the
            // parts are built when the request runs rather than when `uploadFile` is called.
            netWorkApi.uploadFile(CacheUtil.authorization,bucketName,
                TDevice.filesToMultipartBodyPartsForKey("file",file))
        },{
            filesList.value = it
        },{
            ToastUtil.showLong(it.errorMsg)
        },false, "上传中...")
    }

}
