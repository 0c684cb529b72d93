/*
 * Loads the data behind a task list screen: a task count, a paged task list, a paged department
 * task list and the current user's zone list. Each method passes request a block that builds the
 * query and calls the matching TaskApiServer method with the cached authorization, plus a success
 * lambda that stores the result in one MutableLiveData and an error lambda that sets it to null.
 * Observers must therefore treat null as "no data".
 */
package com.garmelix.forestranger.module_task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.PageRecord
import com.garmelix.forestranger.module_base.bean.TaskCountBean
import com.garmelix.forestranger.module_base.bean.UserZoneAreaListBean
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_task.api.TaskApiServer
import com.garmelix.forestranger.module_task.bean.TaskBean
import com.garmelix.forestranger.module_task.bean.TaskDepartmentBean
import com.garmelix.forestranger.module_utils.CacheUtil

/**
 * 事务列表 ViewModel
 */
class TaskListViewModel :
    BaseViewModel() {
    //网络请求api
    val netWorkApi: TaskApiServer =
        NetWorkApi.instance.getApi(TaskApiServer::class.java,Constants.BASE_URL_PORT_OPERATION)

    //任务数量
    var taskCount = MutableLiveData<TaskCountBean>()

    //任务列表
    var taskList = MutableLiveData<PageRecord<TaskBean>>()

    //部门--任务列表
    var departmentTaskList = MutableLiveData<PageRecord<TaskDepartmentBean>>()

    //管护站列表
    var zoneAreaList = MutableLiveData<ArrayList<UserZoneAreaListBean>>()

    /**
     * 获取任务数量
     */
    fun getTaskCount(zoneCode: String?, year: Int?) {
        request({
            //构建接口需要的参数Map
            val map = hashMapOf<String, Any?>()
            // The district is always sent. The zone code and year are added only when they are
            // present.
            map["district"] = ForestRanger.getRegionCode()//区县ID

            //地区（管护站）编号
            if (!zoneCode.isNullOrEmpty()) {
                map["zoneCode"] = zoneCode
            }

            //年份
            if (year != null) {
                map["year"] = year
            }
            //调用接口函数
            netWorkApi.getTaskCount(
                CacheUtil.getAuthorization(), map
            )
        }, { list ->
            if (list.isNullOrEmpty() || zoneCode.isNullOrEmpty()) {
                // A count is published only when a zone code was given and the list is non-empty.
                // Without a zone code, any rows the server returns are discarded.
                taskCount.value = null
            } else {
                // Only the first element is used. A three-item list publishes list[0].
                taskCount.value = list!![0]
            }
        }, { taskCount.value = null }, false, "")
    }

    /**
     * 获取任务列表
     */
    fun getTaskList(
        isShow: Boolean,
        page: Int,
        responsibilityAreaId: String?,
        taskStatus: Int,
        checkStatus: Int,
        title: String?
    ) {
        request({
            //构建接口需要的参数Map
            val map = hashMapOf<String, Any>()
            map["pageNum"] = page
            // The page size is fixed at 10, and page is sent unchanged. Callers must use the
            // numbering base the server expects.
            map["pageSize"] = 10

            //管护站编号
            if (!responsibilityAreaId.isNullOrEmpty()) {
                map["responsibilityAreaId"] = responsibilityAreaId!!
            }
            //事务状态
            if (taskStatus > 0) {
                // Only a positive status filters the list. 0 or a negative value omits the key,
                // while 2 sends taskStatus=2.
                map["taskStatus"] = taskStatus
            }
            //事务审核状态
            if (checkStatus >= 0) {
                // Unlike taskStatus, 0 is a real filter value here. Only a negative value such as
                // -1 omits checkStatus.
                map["checkStatus"] = checkStatus
            }
            //事务标题
            if (!title.isNullOrEmpty()) {
                // A null or empty title is left out, so the list is not filtered by title.
                map["title"] = title!!
            }
            //调用接口函数
            netWorkApi.getTaskList(
                CacheUtil.getAuthorization(), map
            )
        }, { record -> taskList.value = record }, { taskList.value = null }, isShow, "")
    }

    /**
     * 获取林业部门的任务列表
     */
    fun getDepartmentTaskList(
        isShow: Boolean, page: Int, title: String?
    ) {
        // This query supports only paging and a title filter, with the same fixed page size of 10.
        request({
            //构建接口需要的参数Map
            val map = hashMapOf<String, Any>()
            map["pageNum"] = page
            map["pageSize"] = 10

            //事务标题
            if (!title.isNullOrEmpty()) {
                map["title"] = title!!
            }
            //调用接口函数
            netWorkApi.getDepartmentTaskList(
                CacheUtil.getAuthorization(), map
            )
        }, { record -> departmentTaskList.value = record }, { departmentTaskList.value = null }, isShow, "")
    }

    /**
     * 获取管护站列表
     */
    fun getUserZoneList(isShow: Boolean) {
        // No map is built here. The zone list is looked up by the current user's ID alone.
        request({
            //当前用户ID
            val userId = ForestRanger.getUserId()
            //调用接口函数
            netWorkApi.getUserZoneList(
                CacheUtil.getAuthorization(), userId
            )
        }, { list -> zoneAreaList.value = list }, { zoneAreaList.value = null }, isShow, "")
    }

}
