/*
 * Declares the Room database with one table per entity class at schema version 2, with Converters
 * registered for column types Room cannot map directly. Room generates the implementation, and
 * each abstract accessor returns the DAO for one table.
 */
package com.garmelix.forestranger.module_dao.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData
import com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData
import com.garmelix.forestranger.module_dao.room.bean.TaskReportData
import com.garmelix.forestranger.module_dao.room.dao.PatrolInfoDao
import com.garmelix.forestranger.module_dao.room.dao.PatrolTrackInfoDao
import com.garmelix.forestranger.module_dao.room.dao.TaskReportDao

/**
 * Raising this version needs a matching Migration in RoomClient, which only covers 1 to 2.
 */
@Database(
    entities = [TaskReportData::class, PatrolInfoData::class,PatrolTrackInfoData::class],
    version = 2,
    exportSchema = true
)
@TypeConverters(
    Converters::class
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun taskReportDao(): TaskReportDao
    abstract fun patrolInfoDao(): PatrolInfoDao
    abstract fun patrolTrackInfoDao(): PatrolTrackInfoDao
}
