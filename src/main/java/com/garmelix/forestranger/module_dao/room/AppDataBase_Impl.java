/*
 * Room database for three tables: patrol tracks, task reports and patrol info. `createOpenHelper`
 * wires a `RoomOpenHelper` delegate at schema version 2. The delegate creates or drops the tables
 * and checks the on-disk schema column by column. It also forwards create, open and
 * destructive-migration events to any registered callbacks. The invalidation tracker watches all
 * three tables so observers are notified of writes. Each DAO is built lazily, at most once per
 * database instance. `clearAllTables` empties every table in one transaction, then checkpoints and
 * vacuums the file.
 */
package com.garmelix.forestranger.module_dao.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garmelix.forestranger.module_dao.room.dao.PatrolInfoDao;
import com.garmelix.forestranger.module_dao.room.dao.PatrolInfoDao_Impl;
import com.garmelix.forestranger.module_dao.room.dao.PatrolTrackInfoDao;
import com.garmelix.forestranger.module_dao.room.dao.PatrolTrackInfoDao_Impl;
import com.garmelix.forestranger.module_dao.room.dao.TaskReportDao;
import com.garmelix.forestranger.module_dao.room.dao.TaskReportDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // These DAO fields stay null until their accessor is first called. They are volatile so that a
  // thread reading a non-null value outside the lock sees a fully constructed DAO.
  private volatile PatrolInfoDao _patrolInfoDao;

  private volatile PatrolTrackInfoDao _patrolTrackInfoDao;

  private volatile TaskReportDao _taskReportDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version. The first hash string must equal the one
    // written into `room_master_table` in `createAllTables`. If the schema changes without both
    // being updated, `RoomOpenHelper` rejects an existing database on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `createAllTables` runs for a new database. The NOT NULL columns here must line up with
        // the `notNull` flags in `onValidateSchema`, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PATROL_TRACK_INFO` (`id` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `trackId` TEXT, `duration` TEXT, `startTime` TEXT, `endTime` TEXT, `pauseEndTime` TEXT, `pauseDuration` INTEGER NOT NULL, `distance` TEXT, `validTime` TEXT, `validDistance` TEXT, `protectorId` TEXT, `pointCollection` TEXT, `patrolType` TEXT, `remark` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TASK_REPORT` (`taskId` INTEGER NOT NULL, `feedbackPersonId` TEXT NOT NULL, `feedbackPersonName` TEXT, `content` TEXT, `fireType` INTEGER, `feedbackTime` TEXT, `mediaUrl` TEXT, `resource` TEXT, `assignTaskTime` TEXT, PRIMARY KEY(`taskId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PATROL_INFO_DATA` (`id` TEXT NOT NULL, `taskId` TEXT NOT NULL, `protectorId` TEXT, `protectorName` TEXT, `createPatrol` INTEGER NOT NULL, `taskType` INTEGER NOT NULL, `taskTitle` TEXT, `taskGradeType` INTEGER NOT NULL, `patrolWay` TEXT, `duration` TEXT, `startTime` TEXT, `endTime` TEXT, `pauseEndTime` TEXT, `pauseDuration` INTEGER NOT NULL, `validTime` TEXT, `distance` TEXT, `validDistance` TEXT, `polylineJson` TEXT, `remark` TEXT, PRIMARY KEY(`id`))");
        // A fixed row id with `INSERT OR REPLACE` keeps `room_master_table` at a single row whose
        // hash is overwritten rather than duplicated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66600d7347411397093139e435c51fa8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs during a destructive migration: all three tables are dropped, and only
        // afterwards does each callback get `onDestructiveMigration`.
        _db.execSQL("DROP TABLE IF EXISTS `PATROL_TRACK_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `TASK_REPORT`");
        _db.execSQL("DROP TABLE IF EXISTS `PATROL_INFO_DATA`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs after the tables are created for a brand-new database, so callbacks may seed
        // data here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is initialized and before callbacks run, so both
        // can already issue queries through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any full-text-search sync triggers are removed before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPATROLTRACKINFO = new HashMap<String, TableInfo.Column>(15);
        _columnsPATROLTRACKINFO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("trackId", new TableInfo.Column("trackId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("pauseEndTime", new TableInfo.Column("pauseEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("pauseDuration", new TableInfo.Column("pauseDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("validTime", new TableInfo.Column("validTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("validDistance", new TableInfo.Column("validDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("protectorId", new TableInfo.Column("protectorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("pointCollection", new TableInfo.Column("pointCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("patrolType", new TableInfo.Column("patrolType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLTRACKINFO.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets declare that this table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPATROLTRACKINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPATROLTRACKINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPATROLTRACKINFO = new TableInfo("PATROL_TRACK_INFO", _columnsPATROLTRACKINFO, _foreignKeysPATROLTRACKINFO, _indicesPATROLTRACKINFO);
        final TableInfo _existingPATROLTRACKINFO = TableInfo.read(_db, "PATROL_TRACK_INFO");
        // A column with a different type, nullability or key position makes this comparison false,
        // so opening fails with the message below.
        if (!_infoPATROLTRACKINFO.equals(_existingPATROLTRACKINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "PATROL_TRACK_INFO(com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData).\n"
                  + " Expected:\n" + _infoPATROLTRACKINFO + "\n"
                  + " Found:\n" + _existingPATROLTRACKINFO);
        }
        // `taskId` is the only primary-key column, so a second report with the same `taskId`
        // conflicts with the first. `fireType` is the only nullable INTEGER in this table.
        final HashMap<String, TableInfo.Column> _columnsTASKREPORT = new HashMap<String, TableInfo.Column>(9);
        _columnsTASKREPORT.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTASKREPORT.put("feedbackPersonId", new TableInfo.Column("feedbackPersonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTASKREPORT.put("feedbackPersonName", new TableInfo.Column("feedbackPersonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTASKREPORT.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTASKREPORT.put("fireType", new TableInfo.Column("fireType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTASKREPORT.put("feedbackTime", new TableInfo.Column("feedbackTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTASKREPORT.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTASKREPORT.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTASKREPORT.put("assignTaskTime", new TableInfo.Column("assignTaskTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTASKREPORT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTASKREPORT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTASKREPORT = new TableInfo("TASK_REPORT", _columnsTASKREPORT, _foreignKeysTASKREPORT, _indicesTASKREPORT);
        final TableInfo _existingTASKREPORT = TableInfo.read(_db, "TASK_REPORT");
        if (!_infoTASKREPORT.equals(_existingTASKREPORT)) {
          return new RoomOpenHelper.ValidationResult(false, "TASK_REPORT(com.garmelix.forestranger.module_dao.room.bean.TaskReportData).\n"
                  + " Expected:\n" + _infoTASKREPORT + "\n"
                  + " Found:\n" + _existingTASKREPORT);
        }
        // Here `taskId` is TEXT and NOT NULL, while `PATROL_TRACK_INFO` stores `taskId` as
        // INTEGER. The primary key is `id`.
        final HashMap<String, TableInfo.Column> _columnsPATROLINFODATA = new HashMap<String, TableInfo.Column>(19);
        _columnsPATROLINFODATA.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("protectorId", new TableInfo.Column("protectorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("protectorName", new TableInfo.Column("protectorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("createPatrol", new TableInfo.Column("createPatrol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("taskType", new TableInfo.Column("taskType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("taskTitle", new TableInfo.Column("taskTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("taskGradeType", new TableInfo.Column("taskGradeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("patrolWay", new TableInfo.Column("patrolWay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("pauseEndTime", new TableInfo.Column("pauseEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("pauseDuration", new TableInfo.Column("pauseDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("validTime", new TableInfo.Column("validTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("validDistance", new TableInfo.Column("validDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("polylineJson", new TableInfo.Column("polylineJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPATROLINFODATA.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPATROLINFODATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPATROLINFODATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPATROLINFODATA = new TableInfo("PATROL_INFO_DATA", _columnsPATROLINFODATA, _foreignKeysPATROLINFODATA, _indicesPATROLINFODATA);
        final TableInfo _existingPATROLINFODATA = TableInfo.read(_db, "PATROL_INFO_DATA");
        if (!_infoPATROLINFODATA.equals(_existingPATROLINFODATA)) {
          return new RoomOpenHelper.ValidationResult(false, "PATROL_INFO_DATA(com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData).\n"
                  + " Expected:\n" + _infoPATROLINFODATA + "\n"
                  + " Found:\n" + _existingPATROLINFODATA);
        }
        // All three tables matched, so the database is accepted.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "66600d7347411397093139e435c51fa8", "63df30c860aa5b879ca3af768f066dfc");
    // The name and factory come from the builder's configuration. A null name yields an in-memory
    // database with the standard SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table has a shadow (FTS) table and no view is declared, so both maps are empty. Only the
    // three named tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PATROL_TRACK_INFO","TASK_REPORT","PATROL_INFO_DATA");
  }

  @Override
  public void clearAllTables() {
    // This throws if called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PATROL_TRACK_INFO`");
      _db.execSQL("DELETE FROM `TASK_REPORT`");
      _db.execSQL("DELETE FROM `PATROL_INFO_DATA`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed after the transaction ends, so the deletions reach the main file.
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PatrolTrackInfoDao.class, PatrolTrackInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskReportDao.class, TaskReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatrolInfoDao.class, PatrolInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PatrolTrackInfoDao patrolTrackInfoDao() {
    if (_patrolTrackInfoDao != null) {
      return _patrolTrackInfoDao;
    } else {
      synchronized(this) {
        if(_patrolTrackInfoDao == null) {
          _patrolTrackInfoDao = new PatrolTrackInfoDao_Impl(this);
        }
        return _patrolTrackInfoDao;
      }
    }
  }

  @Override
  public TaskReportDao taskReportDao() {
    if (_taskReportDao != null) {
      return _taskReportDao;
    } else {
      synchronized(this) {
        if(_taskReportDao == null) {
          _taskReportDao = new TaskReportDao_Impl(this);
        }
        return _taskReportDao;
      }
    }
  }

  @Override
  public PatrolInfoDao patrolInfoDao() {
    if (_patrolInfoDao != null) {
      return _patrolInfoDao;
    } else {
      synchronized(this) {
        if(_patrolInfoDao == null) {
          _patrolInfoDao = new PatrolInfoDao_Impl(this);
        }
        return _patrolInfoDao;
      }
    }
  }
}
