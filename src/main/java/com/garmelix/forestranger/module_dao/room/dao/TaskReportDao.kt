package com.garmelix.forestranger.module_dao.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garmelix.forestranger.module_dao.room.bean.TaskReportData

/**
 * Room DAO for the task_report_data table: insert-or-replace, delete by entity or by Long task id,
 * and selects by task id or all rows.
 */
@Dao
interface TaskReportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(vararg taskReportData: TaskReportData?): List<Long>

    @Update
    fun update(taskReportData: TaskReportData) {}

    @Delete
    fun delete(taskReportData: TaskReportData?)

    /**
     * More than one row can share a task id. TaskReportManager.getTaskReport keeps only the first
     * row returned.
     */
    @Query("SELECT * FROM task_report_data WHERE task_id  = :taskId")
    fun queryByTaskId(taskId: Long): List<TaskReportData>

    @Query("DELETE FROM task_report_data WHERE task_id  = :taskId")
    fun delete(taskId: Long)

    @Query("SELECT * FROM task_report_data")
    fun queryAll():List<TaskReportData>
}
