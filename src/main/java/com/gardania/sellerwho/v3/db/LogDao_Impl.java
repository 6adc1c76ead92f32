package com.gardania.sellerwho.v3.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  /**
   * The id is bound through nullif(?, 0), so a new model with the default id 0 gets the next
   * autoincrement id instead of replacing row 0.
   */
  private final EntityInsertionAdapter<LogDataModel> __insertionAdapterOfLogDataModel;

  private final EntityInsertionAdapter<LcsReportModel> __insertionAdapterOfLcsReportModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLcsReportData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldDataOver500;

  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogDataModel = new EntityInsertionAdapter<LogDataModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `logDataModel` (`id`,`time`,`taskStep`,`msg`,`params`,`taskData`,`errorMsg`,`otherMsg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final LogDataModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        if (entity.getTaskStep() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTaskStep());
        }
        if (entity.getMsg() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMsg());
        }
        if (entity.getParams() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParams());
        }
        if (entity.getTaskData() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTaskData());
        }
        if (entity.getErrorMsg() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getErrorMsg());
        }
        if (entity.getOtherMsg() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOtherMsg());
        }
      }
    };
    this.__insertionAdapterOfLcsReportModel = new EntityInsertionAdapter<LcsReportModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `lcsReportModel` (`id`,`data`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final LcsReportModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLcsReportData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM lcsReportModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldDataOver500 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LogDataModel WHERE id NOT IN (SELECT id FROM LogDataModel ORDER BY id DESC LIMIT 500)";
        return _query;
      }
    };
  }

  @Override
  public void insertLog(final LogDataModel logDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogDataModel.insert(logDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLcsReport(final LcsReportModel lcsReportModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLcsReportModel.insert(lcsReportModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLcsReportData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLcsReportData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLcsReportData.release(_stmt);
    }
  }

  @Override
  public void deleteOldDataOver500() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldDataOver500.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldDataOver500.release(_stmt);
    }
  }

  @Override
  public List<LogDataModel> queryLogByTaskData(final String data) {
    final String _sql = "SELECT * FROM LogDataModel WHERE taskData  LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, data);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readLogDataModelList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogDataModel> queryLogByMsg(final String msg) {
    final String _sql = "SELECT * FROM LogDataModel WHERE msg  LIKE '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, msg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readLogDataModelList(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object queryLogDataModel(final Continuation<? super List<LogDataModel>> $completion) {
    final String _sql = "SELECT * FROM LogDataModel ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on Room's query executor; the statement is released when the callable finishes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LogDataModel>>() {
      @Override
      @NonNull
      public List<LogDataModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readLogDataModelList(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<LcsReportModel> queryLcsReportModel() {
    final String _sql = "SELECT * FROM lcsReportModel ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<LcsReportModel> _result = new ArrayList<LcsReportModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LcsReportModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item = new LcsReportModel(_tmpId,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps every row of a SELECT * on logDataModel; isVisible is not a column and keeps its
   * default.
   */
  private static List<LogDataModel> __readLogDataModelList(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfTaskStep = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStep");
    final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
    final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
    final int _cursorIndexOfTaskData = CursorUtil.getColumnIndexOrThrow(_cursor, "taskData");
    final int _cursorIndexOfErrorMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMsg");
    final int _cursorIndexOfOtherMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "otherMsg");
    final List<LogDataModel> _result = new ArrayList<LogDataModel>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final LogDataModel _item;
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpTime;
      if (_cursor.isNull(_cursorIndexOfTime)) {
        _tmpTime = null;
      } else {
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
      }
      final String _tmpTaskStep;
      if (_cursor.isNull(_cursorIndexOfTaskStep)) {
        _tmpTaskStep = null;
      } else {
        _tmpTaskStep = _cursor.getString(_cursorIndexOfTaskStep);
      }
      final String _tmpMsg;
      if (_cursor.isNull(_cursorIndexOfMsg)) {
        _tmpMsg = null;
      } else {
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
      }
      final String _tmpParams;
      if (_cursor.isNull(_cursorIndexOfParams)) {
        _tmpParams = null;
      } else {
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
      }
      final String _tmpTaskData;
      if (_cursor.isNull(_cursorIndexOfTaskData)) {
        _tmpTaskData = null;
      } else {
        _tmpTaskData = _cursor.getString(_cursorIndexOfTaskData);
      }
      final String _tmpErrorMsg;
      if (_cursor.isNull(_cursorIndexOfErrorMsg)) {
        _tmpErrorMsg = null;
      } else {
        _tmpErrorMsg = _cursor.getString(_cursorIndexOfErrorMsg);
      }
      final String _tmpOtherMsg;
      if (_cursor.isNull(_cursorIndexOfOtherMsg)) {
        _tmpOtherMsg = null;
      } else {
        _tmpOtherMsg = _cursor.getString(_cursorIndexOfOtherMsg);
      }
      _item = new LogDataModel(_tmpId,_tmpTime,_tmpTaskStep,_tmpMsg,_tmpParams,_tmpTaskData,_tmpErrorMsg,_tmpOtherMsg);
      _result.add(_item);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
