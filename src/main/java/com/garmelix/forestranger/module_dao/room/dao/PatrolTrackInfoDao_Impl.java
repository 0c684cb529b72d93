/*
 * Stores and reads patrol track records in PATROL_TRACK_INFO through Room. The constructor builds
 * three statement holders: an upsert adapter, a delete-by-id adapter and a shared delete-by-taskId
 * statement. insertOrReplace and both deletes each run in a single transaction. Queries bind into
 * a pooled RoomSQLiteQuery and map rows through __read. taskId is a long here, so the task-based
 * delete and query take a primitive and can never bind NULL.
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

import com.garmelix.forestranger.module_dao.room.bean.PatrolTrackInfoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the PATROL_TRACK_INFO table, written like TaskReportDao_Impl against the schema in
 * AppDataBase_Impl.
 */
public final class PatrolTrackInfoDao_Impl implements PatrolTrackInfoDao {
  /**
   * Database whose transactions and connection every statement here uses.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PatrolTrackInfoData> __insertionAdapterOfPatrolTrackInfoData;

  private final EntityDeletionOrUpdateAdapter<PatrolTrackInfoData> __deletionAdapterOfPatrolTrackInfoData;

  /**
   * Compiled DELETE by taskId, shared across delete(long) calls and handed out by acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PatrolTrackInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column list, placeholders and bind indices all follow the same order, 15 of each.
    this.__insertionAdapterOfPatrolTrackInfoData = new EntityInsertionAdapter<PatrolTrackInfoData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: an incoming row that clashes on a unique or primary key takes the old row's
        // place.
        return "INSERT OR REPLACE INTO `PATROL_TRACK_INFO` (`id`,`taskId`,`trackId`,`duration`,`startTime`,`endTime`,`pauseEndTime`,`pauseDuration`,`distance`,`validTime`,`validDistance`,`protectorId`,`pointCollection`,`patrolType`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolTrackInfoData value) {
        // Nullable String fields bind NULL explicitly, the rest bind their text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // taskId is a primitive long, so it always binds a number; a track with taskId 42 binds 42
        // at index 2.
        stmt.bindLong(2, value.getTaskId());
        if (value.getTrackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackId());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuration());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndTime());
        }
        if (value.getPauseEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPauseEndTime());
        }
        // pauseDuration likewise always binds a number.
        stmt.bindLong(8, value.getPauseDuration());
        if (value.getDistance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistance());
        }
        if (value.getValidTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValidTime());
        }
        if (value.getValidDistance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getValidDistance());
        }
        if (value.getProtectorId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProtectorId());
        }
        if (value.getPointCollection() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPointCollection());
        }
        if (value.getPatrolType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPatrolType());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRemark());
        }
      }
    };
    // Deletes by id only; a null id binds NULL, which matches no row.
    this.__deletionAdapterOfPatrolTrackInfoData = new EntityDeletionOrUpdateAdapter<PatrolTrackInfoData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PATROL_TRACK_INFO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatrolTrackInfoData value) {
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
        final String _query = "DELETE FROM PATROL_TRACK_INFO where taskId =?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertOrReplace(final PatrolTrackInfoData... items) {
    // Throws if this blocking call runs in a context that inherits a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls back, so an exception on any item
    // undoes the inserts of earlier items in the same call.
    __db.beginTransaction();
    try {
      // Returns one row id per item, in argument order.
      List<Long> _result = __insertionAdapterOfPatrolTrackInfoData.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PatrolTrackInfoData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPatrolTrackInfoData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long taskId) {
    __db.assertNotSuspendingTransaction();
    // Takes the cached statement if it is free; release in finally hands it back, or later calls
    // would each compile their own.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, taskId);
    __db.beginTransaction();
    try {
      // Removes every track row with this taskId, possibly several.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PatrolTrackInfoData> queryByTaskId(final long taskId) {
    final String _sql = "select * from PATROL_TRACK_INFO where taskId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound as a long because taskId is an integer column.
    _statement.bindLong(1, taskId);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied first, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PatrolTrackInfoData> queryAll() {
    // Whole table; empty list when there are no rows.
    final String _sql = "select * from PATROL_TRACK_INFO";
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
  public List<PatrolTrackInfoData> queryById(final String id) {
    // The argument is compared with the protectorId column.
    final String _sql = "select * from PATROL_TRACK_INFO where protectorId =?";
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
   * Steps through every row and builds one PatrolTrackInfoData each, with capacity preset to the
   * row count.
   */
  private List<PatrolTrackInfoData> __read(Cursor _cursor) {
    final List<PatrolTrackInfoData> _result = new ArrayList<PatrolTrackInfoData>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Arguments follow the constructor's parameter order; a column missing from the result set
      // makes getColumnIndexOrThrow throw.
      _result.add(new PatrolTrackInfoData(_cursor.getString(_cursor.getColumnIndexOrThrow("id")),
          _cursor.getLong(_cursor.getColumnIndexOrThrow("taskId")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("trackId")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("duration")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("startTime")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("endTime")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("pauseEndTime")),
          _cursor.getLong(_cursor.getColumnIndexOrThrow("pauseDuration")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("distance")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("validTime")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("validDistance")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("protectorId")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("pointCollection")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("patrolType")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("remark"))));
    }
    return _result;
  }

  @Override
  public void update(final PatrolTrackInfoData item) {
    // Runs the Kotlin interface's default update body, passing this DAO as its receiver.
    PatrolTrackInfoDao.DefaultImpls.update(this, item);
  }

  /**
   * Empty: all columns are text or integers, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
