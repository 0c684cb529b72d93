/*
 * Fetches a forest keeper's patrol tasks and publishes them through LiveData. getPatrolTaskList
 * hands a request block to the library's request helper, which on success stores the list in
 * patrolTaskList and on failure shows the error message as a long toast.
 */
package com.garmelix.forestranger.module_task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.utils.ToastUtil
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_task.api.TaskIndexApiServer
import com.garmelix.forestranger.module_task.bean.TaskIndex

class TaskFragmentViewModel : BaseViewModel() {

    //通过对api赋值，可以直接调用里面的方法
    private val netWorkApi =
        NetWorkApi.getInstance().getApi(TaskIndexApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    /**
     * Holds no value until the first successful fetch, and each success replaces the whole list.
     */
    var patrolTaskList = MutableLiveData<List<TaskIndex>>()

    /**
     * 获取巡护任务列表
     */
    fun getPatrolTaskList(
        forestkeeperId: String,
        taskStatus: String,
        title: String
    ) {
        request(
            //请求体
            {
                // The title argument is sent under the key queryName.
                netWorkApi.getPatrolTaskList(
                    hashMapOf(
                        "forestkeeperId" to forestkeeperId,
                        "taskStatus" to taskStatus, "queryName" to title
                    )
                )
            },
            //请求成功
            {
                patrolTaskList.value = it
            },
            //请求失败
            {
                // A failure leaves patrolTaskList unchanged, so observers keep the previous list.
                ToastUtil.showLong(it.errorMsg)
            },
            //是否显示请求对话框
            true,
            //对话框文字提示
            "")
    }

}
