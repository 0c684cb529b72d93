/*
 * Loads two paged lists for the current user: exception events they handle and patrol tasks
 * assigned to them. Both requests go through a service bound to the operation-port base URL and
 * carry the bearer header from CacheUtil. Each method builds a query map and runs the call through
 * the base view model's request helper. The decoded page goes to its own LiveData, and a failure
 * posts null there, so observers must read null as "no data".
 */
package com.garmelix.forestranger.module_task.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pelrilia.afmvvmlibrary.base.viewmodel.BaseViewModel
import com.pelrilia.afmvvmlibrary.ext.request
import com.garmelix.forestranger.module_base.Constants
import com.garmelix.forestranger.module_base.ForestRanger
import com.garmelix.forestranger.module_base.bean.RecordsBean
import com.garmelix.forestranger.module_http.NetWorkApi
import com.garmelix.forestranger.module_task.api.TaskUpcomingApiServer
import com.garmelix.forestranger.module_task.bean.ExceptionBean
import com.garmelix.forestranger.module_task.bean.PatrolTaskBean
import com.garmelix.forestranger.module_utils.CacheUtil

class TaskUpcomingFragmentViewModel:BaseViewModel() {

    /**
     * Built once when the view model is created, so every later call reuses this same service
     * instance.
     */
    var netWorkApi: TaskUpcomingApiServer = NetWorkApi.getInstance()
        .getApi(TaskUpcomingApiServer::class.java, Constants.BASE_URL_PORT_OPERATION)

    val eventList = MutableLiveData<RecordsBean<ExceptionBean>>()

    val taskList = MutableLiveData<RecordsBean<PatrolTaskBean>>()

    fun getExceptionList(page:Int, state:Int?) {
        request(
            {
                val map = HashMap<String, Any?>()
                map["current"] = page
                // The page size is fixed at 10 for both lists, so only the page number varies
                // between calls.
                map["size"] = 10
                // The state is nullable and goes into the map unchanged.
                map["state"] = state
                // The user id is read at call time, so a change of user applies from the next
                // request on.
                map["handlerId"] = ForestRanger.userId
                netWorkApi.getExceptionList(CacheUtil.getAuthorization(),map = map)
            }, {
                eventList.value = it
            }, {
                // A null value replaces any page shown before, so observers must not keep treating
                // stale data as current.
                eventList.value = null
            }, true, ""
        )
    }

    fun getTaskListByPerson(page:Int, type:Int) {
        request(
            {
                val map = HashMap<String, Any?>()
                map["current"] = page
                map["size"] = 10
                // The two task states are sent together as one comma-separated string, not as a
                // list.
                map["stateList"] = "1,2"
                map["taskType"] = type
                map["personId"] = ForestRanger.userId
                netWorkApi.getTaskListByPerson(CacheUtil.getAuthorization(),map = map)
            }, {
                taskList.value = it
            }, {
                taskList.value = null
            }, true, ""
        )
    }

}
