/*
 * Stores and reads patrol records in PATROL_INFO_DATA through Room. The constructor builds three
 * statement holders once: an upsert adapter, a delete-by-id adapter and a shared delete-by-taskId
 * statement. insertOrReplace and both deletes each run inside one transaction, so a failure
 * partway leaves the table as it was. Every query binds its arguments into a pooled
 * RoomSQLiteQuery, runs it, and hands the cursor to __read, which turns each row into a
 * PatrolInfoData; cursor and query are released in finally blocks whatever happens. update is
 * passed on to the interface's default body.
 */
package com.garmelix.forestranger.module_dao.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmelix.forestranger.module_dao.room.bean.PatrolInfoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the PATROL_INFO_DATA table, written like TaskReportDao_Impl against the schema in
 * AppDataBase_Impl.
 */
public final class PatrolInfoDao_Impl implements PatrolInfoDao {
  /**
   * Database whose transactions and connection every statement in this class uses.
   */
  private final RoomDatabase __db;

  /**
   * Built once so its compiled INSERT is reused across insertOrReplace calls.
   */
  private final EntityInsertionAdapter<PatrolInfoData> __insertionAdapterOfPatrolInfoData;

  private final EntityDeletionOrUpdateAdapter<PatrolInfoData> __deletionAdapterOfPatrolInfoData;

  /**
   * One compiled DELETE by taskId, shared by all delete(String) calls; each acquire must be
   * matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PatrolInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the placeholders run in the same order as the bind indices below, 19 of
    // each, so a column added to one must be added to the other at the same position.
    this.__insertionAdapterOfPatrolInfoData = new EntityInsertionAdapter<PatrolInfoData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a new row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `PATROL_INFO_DATA` (`id`,`taskId`,`protectorId`,`protectorName`,`createPatrol`,`taskType`,`taskTitle`,`taskGradeType`,`patrolWay`,`duration`,`startTime`,`endTime`,`pauseEndTime`,`pauseDuration`,`validTime`,`distance`,`validDistance`,`polylineJson`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolInfoData value) {
        // Nullable String fields bind NULL explicitly; for example an item with id "p1" and a null
        // remark binds "p1" at index 1 and NULL at index 19.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getProtectorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProtectorId());
        }
        if (value.getProtectorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProtectorName());
        }
        // createPatrol, taskType, taskGradeType and pauseDuration come from primitives, so they
        // always bind a number and never NULL.
        stmt.bindLong(5, value.getCreatePatrol());
        stmt.bindLong(6, value.getTaskType());
        if (value.getTaskTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskTitle());
        }
        stmt.bindLong(8, value.getTaskGradeType());
        if (value.getPatrolWay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPatrolWay());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDuration());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndTime());
        }
        if (value.getPauseEndTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPauseEndTime());
        }
        stmt.bindLong(14, value.getPauseDuration());
        if (value.getValidTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidTime());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDistance());
        }
        if (value.getValidDistance() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValidDistance());
        }
        if (value.getPolylineJson() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPolylineJson());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRemark());
        }
      }
    };
    // Deletes by id only; every other field of the item is ignored. A null id binds NULL, and
    // since id = NULL is never true in SQL, such a call deletes nothing.
    this.__deletionAdapterOfPatrolInfoData = new EntityDeletionOrUpdateAdapter<PatrolInfoData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PATROL_INFO_DATA` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolInfoData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PATROL_INFO_DATA where taskId =?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertOrReplace(final PatrolInfoData... items) {
    // Room's guard that throws when this blocking call runs in a context that inherits a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Makes a multi-item call all-or-nothing: if the third of five items throws, endTransaction
    // runs without setTransactionSuccessful and the first two inserts are rolled back.
    __db.beginTransaction();
    try {
      // One row id per item, in the order the items were passed.
      List<Long> _result = __insertionAdapterOfPatrolInfoData.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PatrolInfoData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one item; the count of removed rows is discarded.
      __deletionAdapterOfPatrolInfoData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String taskId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement when it is free; releasing it in finally frees it
    // again, otherwise every later call would compile a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null taskId binds NULL; taskId = NULL matches no row, so nothing is deleted.
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    __db.beginTransaction();
    try {
      // Removes every row with this taskId, which may be several.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PatrolInfoData> queryByTaskId(final String taskId) {
    // As with delete, a null taskId matches nothing and the result is an empty list.
    final String _sql = "select * from PATROL_INFO_DATA where taskId =?";
    // Pooled query object sized for one argument; it goes back to the pool only after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (taskId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskId);
    }
    __db.assertNotSuspendingTransaction();
    // false: the cursor is not copied into memory first; null: the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolInfoData> queryByProtectorIdAndTaskId(final String protectorId, final String taskId) {
    final String _sql = "select * from PATROL_INFO_DATA where protectorId =? and taskId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (protectorId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, protectorId);
    }
    if (taskId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolInfoData> queryByCreatePatrol(final String protectorId, final int createPatrol, final int taskType) {
    // A row is returned only when all three columns match at once.
    final String _sql = "select * from PATROL_INFO_DATA where protectorId =? and createPatrol =? and taskType =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (protectorId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, protectorId);
    }
    // The int arguments widen to long for binding.
    _statement.bindLong(2, createPatrol);
    _statement.bindLong(3, taskType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolInfoData> queryAll() {
    // Reads the whole table; the list is empty when the table has no rows.
    final String _sql = "select * from PATROL_INFO_DATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolInfoData> queryById(final String id) {
    // The argument is compared with the protectorId column.
    final String _sql = "select * from PATROL_INFO_DATA where protectorId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Moves the cursor from before its first row to past its last, adding one PatrolInfoData per
   * row; the list capacity is preset to the row count.
   */
  private List<PatrolInfoData> __read(Cursor _cursor) {
    final List<PatrolInfoData> _result = new ArrayList<PatrolInfoData>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Arguments follow the constructor's parameter order; each column is looked up by name on
      // every row, and getColumnIndexOrThrow throws IllegalArgumentException if the result set
      // lacks one.
      _result.add(new PatrolInfoData(_cursor.getString(_cursor.getColumnIndexOrThrow("id")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("taskId")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("protectorId")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("protectorName")),
          _cursor.getInt(_cursor.getColumnIndexOrThrow("createPatrol")),
          _cursor.getInt(_cursor.getColumnIndexOrThrow("taskType")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("taskTitle")),
          _cursor.getInt(_cursor.getColumnIndexOrThrow("taskGradeType")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("patrolWay")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("duration")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("startTime")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("endTime")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("pauseEndTime")),
          _cursor.getLong(_cursor.getColumnIndexOrThrow("pauseDuration")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("validTime")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("distance")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("validDistance")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("polylineJson")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("remark"))));
    }
    return _result;
  }

  @Override
  public void update(final PatrolInfoData item) {
    // Runs the Kotlin interface's default update body, passing this DAO as its receiver.
    PatrolInfoDao.DefaultImpls.update(this, item);
  }

  /**
   * Empty because every column is stored as text or an integer, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
