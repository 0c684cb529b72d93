/*
 * Holds one process-wide Room database, built on first access from the context handed to init.
 * init must run before dataBase is first read, because the builder dereferences the stored context
 * with !!.
 */
package com.garmelix.forestranger.module_dao.room

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object RoomClient {
    private const val DATA_BASE_NAME = "ahslzforestry_room.db"
    private var context: Context? = null
    private val mMigration_11_12 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema changes from version 1 to 2
        }
    }
    fun init(application: Context): RoomClient {
        context = application
        return this
    }

    /**
     * SYNCHRONIZED means concurrent first reads build just one instance; queries may also run on
     * the main thread.
     */
    val dataBase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        Room.databaseBuilder(context!!, AppDataBase::class.java, DATA_BASE_NAME)
            .addMigrations(mMigration_11_12)
            .allowMainThreadQueries()
            .build()
    }

    private fun createMigrations(): Array<Migration> {
        return arrayOf()
    }


}
