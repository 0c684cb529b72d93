/*
 * Wraps TaskReportDao through RoomClient.dataBase. Saves print and swallow errors, lookups return
 * the first matching report or null, and clearing deletes every report of the task.
 */
package com.garmelix.forestranger.module_dao.room.manager

import com.garmelix.forestranger.module_dao.room.RoomClient
import com.garmelix.forestranger.module_dao.room.bean.TaskReportData

object TaskReportManager {

    fun saveTaskReport(taskReportData: TaskReportData?){
        try {
            taskReportData?.also {
                RoomClient.dataBase.taskReportDao().insertOrReplace(it)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun getTaskReport(taskId: Long): TaskReportData? {
        val data= RoomClient.dataBase.taskReportDao().queryByTaskId(taskId)
        return if (data.isEmpty()){
            null
        }else data[0]
    }

    fun clearDataForTaskId(taskId: Long) {
        RoomClient.dataBase.taskReportDao().delete(taskId)
    }


}
