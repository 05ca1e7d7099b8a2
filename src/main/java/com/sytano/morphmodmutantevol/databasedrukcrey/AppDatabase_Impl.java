/*
 * Room database implementation over three tables, tbl_resource, tbl_ad and resource_properties; it
 * builds the SQLite open helper, tracks table changes and hands out lazily created DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create and drop the tables and
 * record the identity hash in room_master_table. The same delegate checks on open that each
 * table's actual layout equals the expected one, then stores the opened database and starts
 * invalidation tracking. The invalidation tracker watches the same three tables, so observing
 * queries over them can rerun after writes. clearAllTables empties all three tables in one
 * transaction, then checkpoints and vacuums the file.
 */
package com.sytano.morphmodmutantevol.databasedrukcrey;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room database with three tables; the schema here must match the entity classes or validation in
 * onValidateSchema fails.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, created on first use by getAdDao. It is volatile so that the unsynchronized first
   * read sees a DAO published by another thread.
   */
  public volatile com.sytano.morphmodmutantevol.databasedrukcrey.AdDao _adDao;

  public volatile com.sytano.morphmodmutantevol.databasedrukcrey.ResourceDao _resourceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with schema version 2, which RoomOpenHelper compares against the
    // stored database version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns listed here must stay in step with the column map built in onValidateSchema; any mismatch makes
        // the open fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_resource` (`images` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `userId` INTEGER NOT NULL, `rewarded` INTEGER NOT NULL, `name` TEXT NOT NULL, `files` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `category` TEXT NOT NULL, `version` TEXT NOT NULL, `desc` TEXT NOT NULL, `deletedAt` TEXT, `apkId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_open` TEXT, `banner` TEXT, `native` TEXT, `interstitial` TEXT, `rewarded` TEXT, `name` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resource_properties` (`resourceId` INTEGER NOT NULL, `category` TEXT NOT NULL, `rewarded` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. The same string is passed as the first hash to
        // RoomOpenHelper below, and the helper compares the two when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a71c3cecc3e1241eb958ef402e7b194b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same three tables that createAllTables creates; room_master_table is left in
        // place.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_ad`");
        _db.execSQL("DROP TABLE IF EXISTS `resource_properties`");
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and invalidation tracking is started before any registered
        // callback receives onOpen.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs on the database before validation in onValidateSchema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are the name, the declared type, the not-null flag, the position in the
        // primary key (0 when outside it) and the default value. Here id is the only key column,
        // with position 1.
        final HashMap<String, TableInfo.Column> _columnsTblResource = new HashMap<String, TableInfo.Column>(13);
        _columnsTblResource.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsTblResource.put("rewarded", new TableInfo.Column("rewarded", "INTEGER", true, 0, null, 1));
        _columnsTblResource.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblResource.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, 1));
        // deletedAt is the only nullable column in this table, matching its definition without NOT
        // NULL in createAllTables.
        _columnsTblResource.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        _columnsTblResource.put("apkId", new TableInfo.Column("apkId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblResource = new TableInfo("tbl_resource", _columnsTblResource, _foreignKeysTblResource, _indicesTblResource);
        // Reads the live schema of the table; a missing column or a different type, nullability or
        // key makes the equals check fail.
        final TableInfo _existingTblResource = TableInfo.read(_db, "tbl_resource");
        if (! _infoTblResource.equals(_existingTblResource)) {
          // The helper rejects the database with this message showing the expected and found
          // schemas. The tables after this one are not checked.
          return new RoomOpenHelper.ValidationResult(false, "tbl_resource(com.sytano.morphmodmutantevol.model.Resource).\n"
                  + " Expected:\n" + _infoTblResource + "\n"
                  + " Found:\n" + _existingTblResource);
        }
        final HashMap<String, TableInfo.Column> _columnsTblAd = new HashMap<String, TableInfo.Column>(7);
        // id is the key column with position 1; createAllTables declares it AUTOINCREMENT.
        _columnsTblAd.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblAd.put("app_open", new TableInfo.Column("app_open", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("native", new TableInfo.Column("native", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("interstitial", new TableInfo.Column("interstitial", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("rewarded", new TableInfo.Column("rewarded", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblAd = new TableInfo("tbl_ad", _columnsTblAd, _foreignKeysTblAd, _indicesTblAd);
        final TableInfo _existingTblAd = TableInfo.read(_db, "tbl_ad");
        if (! _infoTblAd.equals(_existingTblAd)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_ad(com.sytano.morphmodmutantevol.model.AdModeldrukcrey).\n"
                  + " Expected:\n" + _infoTblAd + "\n"
                  + " Found:\n" + _existingTblAd);
        }
        // resourceId is the only key column here. The DAO paging query joins it to
        // tbl_resource.id.
        final HashMap<String, TableInfo.Column> _columnsResourceProperties = new HashMap<String, TableInfo.Column>(5);
        _columnsResourceProperties.put("resourceId", new TableInfo.Column("resourceId", "INTEGER", true, 1, null, 1));
        _columnsResourceProperties.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsResourceProperties.put("rewarded", new TableInfo.Column("rewarded", "INTEGER", true, 0, null, 1));
        _columnsResourceProperties.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, 1));
        _columnsResourceProperties.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResourceProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResourceProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResourceProperties = new TableInfo("resource_properties", _columnsResourceProperties, _foreignKeysResourceProperties, _indicesResourceProperties);
        final TableInfo _existingResourceProperties = TableInfo.read(_db, "resource_properties");
        if (! _infoResourceProperties.equals(_existingResourceProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "resource_properties(com.sytano.morphmodmutantevol.model.ResourceProperties).\n"
                  + " Expected:\n" + _infoResourceProperties + "\n"
                  + " Found:\n" + _existingResourceProperties);
        }
        // Reached only when all three tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "a71c3cecc3e1241eb958ef402e7b194b", "037c9fe9ac92ce48d15ce03243edc8f9");
    final Context _context = config.context;
    final String _name = config.name;
    // A missing context is rejected before the helper factory is called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Helper config with the database name; the two false flags are passed as is.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration builds the concrete helper. The open callbacks above run
    // when that helper first opens the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names are the tables the tracker can report as changed; they must match the names used
    // in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_resource","tbl_ad","resource_properties");
  }

  @Override
  public void clearAllTables() {
    // Deleting all rows blocks, so a call from the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_resource`");
      _db.execSQL("DELETE FROM `tbl_ad`");
      _db.execSQL("DELETE FROM `resource_properties`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is ended before the checkpoint.
      super.endTransaction();
      // A full WAL checkpoint writes the pending changes into the main database file before the
      // VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO declares type converters that must be supplied from outside.
    _typeConvertersMap.put(com.sytano.morphmodmutantevol.databasedrukcrey.ResourceDao.class, Collections.emptyList());
    _typeConvertersMap.put(com.sytano.morphmodmutantevol.databasedrukcrey.AdDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public com.sytano.morphmodmutantevol.databasedrukcrey.AdDao getAdDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside the lock keeps two threads from creating two instances.
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDaoImpl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public com.sytano.morphmodmutantevol.databasedrukcrey.ResourceDao getResourceDao() {
    // Same lazy pattern as getAdDao, and it uses this database instance as the lock.
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDaoImpl(this);
        }
        return _resourceDao;
      }
    }
  }
}
