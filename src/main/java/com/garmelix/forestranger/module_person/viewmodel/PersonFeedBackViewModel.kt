/*
 * Handles feedback work through the person API on the operation server: it uploads attachments,
 * pages through past feedback records and submits a new suggestion. Every call sends the cached
 * authorization. Each method publishes its result to its own LiveData field for the screen to
 * observe, and failures only show a long toast. submitFeedback takes the text and up to three file
 * path strings.
 */
package com.garmelix.forestranger.module_person.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.callback.livedata.IntLiveData
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.UploadFileBean
import com.garmelix.forestranger.module_base.utils.TDevice
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_person.api.PersonApiServer
import com.garmelix.forestranger.module_person.data.FeedBackBean
import com.garmelix.forestranger.module_utils.CacheUtil
import java.io.File

class PersonFeedBackViewModel : BaseViewModel() {

    val netWorkApi = NetWorkApi.getInstance()
        .getApi(PersonApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    /**
     * This is set to 100 only when a submission succeeds, and no other value is written here.
     */
    var mUpdateStatus = IntLiveData()
    var filesList = MutableLiveData<ArrayList<UploadFileBean>>()
    var mRecordsList = MutableLiveData<PageRecord<FeedBackBean>>()

    /**
     * 上传反馈附件
     */
    fun uploadFile(file: List<File>) {
        request({
            // All files are sent as multipart parts under the same key "file", with "feedback"
            // passed alongside them.
            netWorkApi.uploadFile(CacheUtil.getAuthorization(), "feedback", TDevice.filesToMultipartBodyPartsForKey("file", file))
        }, {
            filesList.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "上传中...")
    }

    /**
     * 分页-查询反馈记录
     */
    fun getFeedBackRecordsList(isShow: Boolean, page: Int) {
        request({
            val map = HashMap<String, Any>()
            // The page number is passed through unchanged, so the caller decides whether numbering
            // starts at 0 or 1. The page size is fixed at 10.
            map["pageNum"] = page
            map["pageSize"] = 10
            netWorkApi.queryFeedBackRecordsList(CacheUtil.getAuthorization(), map)
        }, {
            // Each page replaces the previous value, so any appending across pages is left to the
            // observer.
            mRecordsList.value = it
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, isShow, "")
    }

    /**
     * 意见反馈模块-提交反馈
     */
    fun submitFeedback(
        suggestContent: String?,
        filePath: String?,
        filePathTwo: String?,
        filePathThree: String?
    ) {
        request({
            // Null arguments stay in the map as null entries rather than being left out.
            val map = HashMap<String, String?>()
            map["suggestion"] = suggestContent
            map["filePath"] = filePath
            map["filePathTwo"] = filePathTwo
            map["filePathThree"] = filePathThree
            netWorkApi.submitFeedback(CacheUtil.getAuthorization(), map)
        }, {
            // A successful submission ignores the response body and only signals completion.
            mUpdateStatus.value = 100
        }, {
            ToastUtil.showLong(it.errorMsg)
        }, true, "")
    }
}
