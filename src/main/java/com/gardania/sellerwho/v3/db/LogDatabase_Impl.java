/*
 * Builds the Room SQLite database holding two text tables: a log table with eight columns and a
 * report table with an id and one data column. createOpenHelper wraps a RoomOpenHelper delegate at
 * schema version 4. That delegate creates, drops, opens and validates these tables, and the
 * configured SQLite open-helper factory receives it. The invalidation tracker watches both tables.
 * logDao lazily creates a single DAO that this database instance shares.
 */
package com.gardania.sellerwho.v3.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class LogDatabase_Impl extends LogDatabase {
  /**
   * Volatile so that the lock-free first check in logDao sees a fully constructed instance
   * published by another thread.
   */
  private volatile LogDao _logDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version. The two trailing string arguments are identity hashes that
    // RoomOpenHelper compares with the one stored in room_master_table to detect that the schema
    // changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logDataModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `taskStep` TEXT, `msg` TEXT, `params` TEXT, `taskData` TEXT, `errorMsg` TEXT, `otherMsg` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lcsReportModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. It must stay equal to the first hash passed to
        // RoomOpenHelper, or the next open treats the stored schema as different.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac5485b07300ce6a5c034631fcda42ea')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables, then tells each registered callback about the destructive migration
        // so it can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `logDataModel`");
        _db.execSQL("DROP TABLE IF EXISTS `lcsReportModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database before initializing the tracker and running callbacks, so code
        // called from those callbacks already sees mDatabase set.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected column map. Each Column takes a name, a type affinity, a not-null
        // flag, a primary-key position (1 for id, 0 for the rest) and no default value.
        // TableInfo.read loads the real table, and any difference in columns, foreign keys or
        // indices fails the comparison.
        final HashMap<String, TableInfo.Column> _columnsLogDataModel = new HashMap<String, TableInfo.Column>(8);
        _columnsLogDataModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogDataModel.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogDataModel.put("taskStep", new TableInfo.Column("taskStep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogDataModel.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogDataModel.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogDataModel.put("taskData", new TableInfo.Column("taskData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogDataModel.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogDataModel.put("otherMsg", new TableInfo.Column("otherMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogDataModel = new TableInfo("logDataModel", _columnsLogDataModel, _foreignKeysLogDataModel, _indicesLogDataModel);
        final TableInfo _existingLogDataModel = TableInfo.read(_db, "logDataModel");
        // Returns on the first mismatch, so the report table is not checked when the log table
        // already differs. The message prints expected and found layouts side by side.
        if (!_infoLogDataModel.equals(_existingLogDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "logDataModel(com.gardania.sellerwho.v3.db.LogDataModel).\n"
                  + " Expected:\n" + _infoLogDataModel + "\n"
                  + " Found:\n" + _existingLogDataModel);
        }
        final HashMap<String, TableInfo.Column> _columnsLcsReportModel = new HashMap<String, TableInfo.Column>(2);
        _columnsLcsReportModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLcsReportModel.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLcsReportModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLcsReportModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLcsReportModel = new TableInfo("lcsReportModel", _columnsLcsReportModel, _foreignKeysLcsReportModel, _indicesLcsReportModel);
        final TableInfo _existingLcsReportModel = TableInfo.read(_db, "lcsReportModel");
        if (!_infoLcsReportModel.equals(_existingLcsReportModel)) {
          return new RoomOpenHelper.ValidationResult(false, "lcsReportModel(com.gardania.sellerwho.v3.db.LcsReportModel).\n"
                  + " Expected:\n" + _infoLcsReportModel + "\n"
                  + " Found:\n" + _existingLcsReportModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ac5485b07300ce6a5c034631fcda42ea", "0d518b4fef3b54ad70f800ca7292106d");
    // Opens the file under configuration.name. The factory from the configuration decides which
    // SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Has no shadow tables and no views, so the tracker observes only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logDataModel","lcsReportModel");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database was configured to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Runs both deletes in one transaction so that either both tables are emptied or, on
      // failure, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `logDataModel`");
      _db.execSQL("DELETE FROM `lcsReportModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM then shrinks the file, but
      // only when no outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps LogDao to the converter classes it reports needing, so Room can verify they were
    // supplied when the database was built.
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so an empty set is returned, and getAutoMigrations likewise
    // returns an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public LogDao logDao() {
    // Uses double-checked locking. The fast path skips the lock once the DAO exists, and the
    // re-check inside the lock keeps two racing threads from creating two LogDao_Impl instances.
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}
