/*
 * Room DAO for the patrol_track_info_data table, with the same shape as the patrol info DAO:
 * insert-or-replace, delete by entity or by a Long task id, and selects by task, by user, or all
 * rows.
 */
package com.garmelix.forestranger.module_dao.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData

@Dao
interface PatrolTrackInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg patrolTrackInfoData: PatrolTrackInfoData?): List<Long>

    @Update
    fun update(patrolTrackInfoData: PatrolTrackInfoData) {}

    @Delete
    fun delete(patrolTrackInfoData: PatrolTrackInfoData?)

    @Query("SELECT * FROM patrol_track_info_data WHERE task_id  = :taskId")
    fun queryByTaskId(taskId: Long): List<PatrolTrackInfoData>

    /**
     * Removes every track row of the task. PatrolTrackInfoManager.clearDataForTaskId calls this.
     */
    @Query("DELETE FROM patrol_track_info_data WHERE task_id  = :taskId")
    fun delete(taskId: Long)

    @Query("SELECT * FROM patrol_track_info_data")
    fun queryAll():List<PatrolTrackInfoData>

    @Query("SELECT * FROM patrol_track_info_data WHERE user_id = :id")
    fun queryById(id:String):List<PatrolTrackInfoData>

}
