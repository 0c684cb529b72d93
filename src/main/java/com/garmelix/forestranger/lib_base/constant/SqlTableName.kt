package com.garmelix.forestranger.lib_base.constant

/**
 * Room table names; they must match the CREATE TABLE statements in AppDataBase_Impl.
 */
object SqlTableName {
    const val TABLE_PATROL_INFO = "PATROL_INFO_DATA"
}
