/*
 * Wraps PatrolTrackInfoDao through RoomClient.dataBase. It saves with swallowed exceptions and
 * reads one track per task id.
 */
package com.garmelix.forestranger.module_dao.room.manager

import com.garmelix.forestranger.module_dao.room.RoomClient
import com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData

object PatrolTrackInfoManager {

    fun saveTrack(patrolTrackInfoData: PatrolTrackInfoData?){
        try {
            patrolTrackInfoData?.also {
                RoomClient.dataBase.patrolTrackInfoDao().insertOrReplace(it)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Takes the first row, unlike PatrolInfoManager, which takes the last; an empty result gives
     * null.
     */
    fun getTrack(taskId: Long): PatrolTrackInfoData? {
        val data= RoomClient.dataBase.patrolTrackInfoDao().queryByTaskId(taskId)
        return if (data.isEmpty()){
            null
        }else data[0]
    }

    fun clearDataForTaskId(taskId: Long) {
        RoomClient.dataBase.patrolTrackInfoDao().delete(taskId)
    }


}
