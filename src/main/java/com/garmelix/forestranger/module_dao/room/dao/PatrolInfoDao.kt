/*
 * Room DAO for the patrol_info_data table. It has an insert that replaces rows on key conflict,
 * deletes by entity or by task id, and selects filtered by task, protector, creation flag and task
 * type, or user. PatrolInfoManager reaches it through RoomClient.dataBase.
 */
package com.garmelix.forestranger.module_dao.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData

@Dao
interface PatrolInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg patrolInfoData: PatrolInfoData?): List<Long>

    @Update
    fun update(PatrolInfoData: PatrolInfoData) {}

    @Delete
    fun delete(obj: PatrolInfoData?)

    @Query("SELECT * FROM patrol_info_data WHERE task_id  = :taskId")
    fun queryByTaskId(taskId: String): List<PatrolInfoData>

    /**
     * This overload takes a String, so it deletes every row of the task rather than a single
     * entity.
     */
    @Query("DELETE FROM patrol_info_data WHERE task_id  = :taskId")
    fun delete(taskId: String)

    /**
     * A null protectorId binds as NULL, and "protector_id = NULL" never matches in SQL, so a null
     * protector always gives an empty list.
     */
    @Query("SELECT * FROM patrol_info_data WHERE protector_id  = :protectorId AND task_id  = :taskId")
    fun queryByProtectorIdAndTaskId(protectorId: String?,taskId: String): List<PatrolInfoData>

    @Query("SELECT * FROM patrol_info_data WHERE protector_id  = :protectorId AND create_patrol  = :createPatrol AND task_type  = :taskType")
    fun queryByCreatePatrol(protectorId: String?,createPatrol: Int,taskType: Int): List<PatrolInfoData>

    @Query("SELECT * FROM patrol_info_data")
    fun queryAll():List<PatrolInfoData>

    @Query("SELECT * FROM patrol_info_data WHERE user_id = :id")
    fun queryById(id:String):List<PatrolInfoData>

}
