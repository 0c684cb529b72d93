/*
 * Wraps PatrolInfoDao with null-tolerant helpers. Lookups return the last row of a query result or
 * null. clearPatrolInfoForTaskId chains a lookup and a save, so it resets whichever row
 * getTrackForTaskId picks.
 */
package com.garmelix.forestranger.module_dao.room.manager

import com.garmelix.forestranger.module_dao.room.RoomClient
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData

object PatrolInfoManager {

    /**
     * A null argument does nothing. Any exception from the insert is printed and swallowed, so
     * callers cannot tell whether the save failed.
     */
    fun saveTrack(patrolInfoData: PatrolInfoData?){
        try {
            patrolInfoData?.let {
                RoomClient.dataBase.patrolInfoDao().insertOrReplace(it)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns the last row of the query, or null when taskId is null or nothing matches. The
     * return inside also exits the whole function.
     */
    fun getTrackForTaskId(protectorId:String?,taskId: String?): PatrolInfoData? {
        taskId?.also {
            val data= RoomClient.dataBase.patrolInfoDao().queryByProtectorIdAndTaskId(protectorId,it)
            return if (data.isEmpty()){
                null
            }else data[data.size-1]
        }
        return null
    }

    fun getTrackForAssignPatrol(protectorId:String?,createPatrol: Int,taskType: Int): PatrolInfoData? {
        val data= RoomClient.dataBase.patrolInfoDao().queryByCreatePatrol(protectorId,createPatrol,taskType)
        return if (data.isEmpty()){
            null
        }else data[data.size-1]
    }

    fun clearDataForTaskId(taskId: String?) {
        taskId?.also {
            RoomClient.dataBase.patrolInfoDao().delete(taskId)
        }
    }

    /**
     * Clears timing, distance, track and remark fields but keeps the row's keys, so saveTrack's
     * REPLACE overwrites the same row. pauseDuration goes to 0L rather than null.
     */
    fun clearPatrolInfoForTaskId(protectorId:String?,taskId: String?){
        taskId?.also {
            val data= getTrackForTaskId(protectorId,it)
            data?.also{
                it.duration=null
                it.startTime=null
                it.endTime=null
                it.pauseEndTime=null
                it.pauseDuration=0L
                it.validTime=null
                it.distance=null
                it.validDistance=null
                it.polylineJson=null
                it.remark=null
                saveTrack(it)
            }
        }
    }

}
