/*
 * Stores and reads task report rows in the TASK_REPORT table through Room: it inserts with
 * replace-on-conflict, deletes either by entity or by task id, and returns either all rows or the
 * rows for one task id. Each write opens its own transaction on the shared RoomDatabase and calls
 * setTransactionSuccessful only after the statement returns, so an exception rolls the write back.
 * Both queries turn every cursor row into a new TaskReportData column by column, and SQL NULL
 * becomes null for each nullable field. The constructor builds the insert adapter, delete adapter
 * and shared delete statement once, and every call on this instance reuses them against the one
 * database passed in.
 */
package com.garmelix.forestranger.module_dao.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmelix.forestranger.module_dao.room.bean.TaskReportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskReportDao_Impl implements TaskReportDao {
  /**
   * Owns every transaction, cursor and statement used here; each public method runs
   * assertNotSuspendingTransaction on it before touching the database.
   */
  private final RoomDatabase __db;

  /**
   * Writes all nine columns of a TaskReportData; OR REPLACE means a uniqueness conflict removes
   * the existing row and inserts the new one instead of failing.
   */
  private final EntityInsertionAdapter<TaskReportData> __insertionAdapterOfTaskReportData;

  /**
   * Keys the delete on taskId alone, so every other field of the object passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TaskReportData> __deletionAdapterOfTaskReportData;

  /**
   * Reusable DELETE for delete(long); acquire and release let the one compiled statement serve
   * repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TaskReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskReportData = new EntityInsertionAdapter<TaskReportData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TASK_REPORT` (`taskId`,`feedbackPersonId`,`feedbackPersonName`,`content`,`fireType`,`feedbackTime`,`mediaUrl`,`resource`,`assignTaskTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskReportData value) {
        // The 1-based bind indexes follow the column order of the INSERT list above, for example 6
        // is feedbackTime. taskId is a primitive long, so it has no null branch.
        stmt.bindLong(1, value.getTaskId());
        // Each nullable field is bound as SQL NULL when absent, so the stored row keeps the
        // missing value as NULL.
        if (value.getFeedbackPersonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedbackPersonId());
        }
        if (value.getFeedbackPersonName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedbackPersonName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        // fireType is an Integer: null becomes SQL NULL, and any other value is widened to long
        // for bindLong. The queries read it back with getInt.
        if (value.getFireType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFireType());
        }
        if (value.getFeedbackTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeedbackTime());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaUrl());
        }
        if (value.getResource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResource());
        }
        if (value.getAssignTaskTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssignTaskTime());
        }
      }
    };
    this.__deletionAdapterOfTaskReportData = new EntityDeletionOrUpdateAdapter<TaskReportData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TASK_REPORT` WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskReportData value) {
        stmt.bindLong(1, value.getTaskId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TASK_REPORT where taskId =?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertOrReplace(final TaskReportData... taskReportData) {
    // Room check run before any blocking database work in every method of this class.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order; an empty varargs array yields an empty
      // list and commits no change.
      List<Long> _result = __insertionAdapterOfTaskReportData.insertAndReturnIdsList(taskReportData);
      // Reached only if every insert finished; if the third of three reports throws, this line is
      // skipped and endTransaction rolls back all three.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskReportData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose taskId has no row is not an error: zero rows are affected and the
      // transaction still commits.
      __deletionAdapterOfTaskReportData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long taskId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so a taskId with no row deletes nothing and returns
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TaskReportData> queryAll() {
    // Names all nine columns with explicit aliases so the cursor's column names match the index
    // lookups below.
    final String _sql = "select `TASK_REPORT`.`taskId` AS `taskId`, `TASK_REPORT`.`feedbackPersonId` AS `feedbackPersonId`, `TASK_REPORT`.`feedbackPersonName` AS `feedbackPersonName`, `TASK_REPORT`.`content` AS `content`, `TASK_REPORT`.`fireType` AS `fireType`, `TASK_REPORT`.`feedbackTime` AS `feedbackTime`, `TASK_REPORT`.`mediaUrl` AS `mediaUrl`, `TASK_REPORT`.`resource` AS `resource`, `TASK_REPORT`.`assignTaskTime` AS `assignTaskTime` from TASK_REPORT";
    // Takes a query object with zero arguments from Room's pool; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for the cursor as returned, without copying it and without
    // a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once, before the loop; getColumnIndexOrThrow throws if any of the
      // nine columns is missing, so that fails before any row is read.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfFeedbackPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackPersonId");
      final int _cursorIndexOfFeedbackPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackPersonName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFireType = CursorUtil.getColumnIndexOrThrow(_cursor, "fireType");
      final int _cursorIndexOfFeedbackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackTime");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfAssignTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTaskTime");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<TaskReportData> _result = new ArrayList<TaskReportData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskReportData _item;
        _item = new TaskReportData();
        final long _tmpTaskId;
        // No null check, because the entity holds taskId as a primitive long.
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpFeedbackPersonId;
        if (_cursor.isNull(_cursorIndexOfFeedbackPersonId)) {
          _tmpFeedbackPersonId = null;
        } else {
          _tmpFeedbackPersonId = _cursor.getString(_cursorIndexOfFeedbackPersonId);
        }
        _item.setFeedbackPersonId(_tmpFeedbackPersonId);
        final String _tmpFeedbackPersonName;
        if (_cursor.isNull(_cursorIndexOfFeedbackPersonName)) {
          _tmpFeedbackPersonName = null;
        } else {
          _tmpFeedbackPersonName = _cursor.getString(_cursorIndexOfFeedbackPersonName);
        }
        _item.setFeedbackPersonName(_tmpFeedbackPersonName);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        // Kept as Integer so a NULL fireType stays null instead of becoming 0.
        final Integer _tmpFireType;
        if (_cursor.isNull(_cursorIndexOfFireType)) {
          _tmpFireType = null;
        } else {
          _tmpFireType = _cursor.getInt(_cursorIndexOfFireType);
        }
        _item.setFireType(_tmpFireType);
        final String _tmpFeedbackTime;
        if (_cursor.isNull(_cursorIndexOfFeedbackTime)) {
          _tmpFeedbackTime = null;
        } else {
          _tmpFeedbackTime = _cursor.getString(_cursorIndexOfFeedbackTime);
        }
        _item.setFeedbackTime(_tmpFeedbackTime);
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _item.setMediaUrl(_tmpMediaUrl);
        final String _tmpResource;
        if (_cursor.isNull(_cursorIndexOfResource)) {
          _tmpResource = null;
        } else {
          _tmpResource = _cursor.getString(_cursorIndexOfResource);
        }
        _item.setResource(_tmpResource);
        final String _tmpAssignTaskTime;
        if (_cursor.isNull(_cursorIndexOfAssignTaskTime)) {
          _tmpAssignTaskTime = null;
        } else {
          _tmpAssignTaskTime = _cursor.getString(_cursorIndexOfAssignTaskTime);
        }
        _item.setAssignTaskTime(_tmpAssignTaskTime);
        _result.add(_item);
      }
      // Row order is whatever the cursor yields; the SQL has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen on
      // success and on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskReportData> queryByTaskId(final long taskId) {
    // select * depends on the table's column names matching the nine lookups below; the result may
    // hold zero, one or several rows.
    final String _sql = "select * from TASK_REPORT where taskId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder, at index 1, receives the task id.
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfFeedbackPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackPersonId");
      final int _cursorIndexOfFeedbackPersonName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackPersonName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfFireType = CursorUtil.getColumnIndexOrThrow(_cursor, "fireType");
      final int _cursorIndexOfFeedbackTime = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackTime");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfAssignTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignTaskTime");
      // Same row mapping as queryAll, including the null handling for each nullable field.
      final List<TaskReportData> _result = new ArrayList<TaskReportData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskReportData _item;
        _item = new TaskReportData();
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpFeedbackPersonId;
        if (_cursor.isNull(_cursorIndexOfFeedbackPersonId)) {
          _tmpFeedbackPersonId = null;
        } else {
          _tmpFeedbackPersonId = _cursor.getString(_cursorIndexOfFeedbackPersonId);
        }
        _item.setFeedbackPersonId(_tmpFeedbackPersonId);
        final String _tmpFeedbackPersonName;
        if (_cursor.isNull(_cursorIndexOfFeedbackPersonName)) {
          _tmpFeedbackPersonName = null;
        } else {
          _tmpFeedbackPersonName = _cursor.getString(_cursorIndexOfFeedbackPersonName);
        }
        _item.setFeedbackPersonName(_tmpFeedbackPersonName);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final Integer _tmpFireType;
        if (_cursor.isNull(_cursorIndexOfFireType)) {
          _tmpFireType = null;
        } else {
          _tmpFireType = _cursor.getInt(_cursorIndexOfFireType);
        }
        _item.setFireType(_tmpFireType);
        final String _tmpFeedbackTime;
        if (_cursor.isNull(_cursorIndexOfFeedbackTime)) {
          _tmpFeedbackTime = null;
        } else {
          _tmpFeedbackTime = _cursor.getString(_cursorIndexOfFeedbackTime);
        }
        _item.setFeedbackTime(_tmpFeedbackTime);
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        _item.setMediaUrl(_tmpMediaUrl);
        final String _tmpResource;
        if (_cursor.isNull(_cursorIndexOfResource)) {
          _tmpResource = null;
        } else {
          _tmpResource = _cursor.getString(_cursorIndexOfResource);
        }
        _item.setResource(_tmpResource);
        final String _tmpAssignTaskTime;
        if (_cursor.isNull(_cursorIndexOfAssignTaskTime)) {
          _tmpAssignTaskTime = null;
        } else {
          _tmpAssignTaskTime = _cursor.getString(_cursorIndexOfAssignTaskTime);
        }
        _item.setAssignTaskTime(_tmpAssignTaskTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs no SQL and opens no transaction itself; whatever update does happens inside the
   * interface's default method.
   */
  @Override
  public void update(final TaskReportData item) {
    // Delegates to the default implementation declared on the Kotlin interface
    TaskReportDao.DefaultImpls.update(this, item);
  }

  /**
   * Empty because every column maps straight to a long, int or String, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
