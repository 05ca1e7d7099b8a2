package com.sytano.morphmodmutantevol.databasedrukcrey;

import android.content.Context;

import androidx.room.j;
import androidx.room.p;
import androidx.room.q;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room database with three tables; the schema here must match the entity classes or validation in
 * g fails.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unsynchronized first read in the getters sees a fully built DAO.
   */
  public volatile com.sytano.morphmodmutantevol.databasedrukcrey.AdDao _adDao;

  public volatile com.sytano.morphmodmutantevol.databasedrukcrey.PageDao _resourceDao;

  @Override
  public androidx.sqlite.db.c e(androidx.room.e config) {
    // Version 2; the two hashes passed at the end identify the schema and must change together
    // with any table definition.
    final q _openCallback = new q(config, new q.a(2) {
      @Override
      public void a(androidx.sqlite.db.a _db) {
        // Columns listed here must stay in step with the column map built in g; any mismatch makes
        // the open fail validation.
        _db.q("CREATE TABLE IF NOT EXISTS `tbl_resource` (`images` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `userId` INTEGER NOT NULL, `rewarded` INTEGER NOT NULL, `name` TEXT NOT NULL, `files` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `id` INTEGER NOT NULL, `category` TEXT NOT NULL, `version` TEXT NOT NULL, `desc` TEXT NOT NULL, `deletedAt` TEXT, `apkId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.q("CREATE TABLE IF NOT EXISTS `tbl_ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_open` TEXT, `banner` TEXT, `native` TEXT, `interstitial` TEXT, `rewarded` TEXT, `name` TEXT NOT NULL)");
        _db.q("CREATE TABLE IF NOT EXISTS `resource_properties` (`resourceId` INTEGER NOT NULL, `category` TEXT NOT NULL, `rewarded` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))");
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash used to detect a schema that differs from this build.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a71c3cecc3e1241eb958ef402e7b194b')");
      }

      @Override
      public void b(androidx.sqlite.db.a _db) {
        _db.q("DROP TABLE IF EXISTS `tbl_resource`");
        _db.q("DROP TABLE IF EXISTS `tbl_ad`");
        _db.q("DROP TABLE IF EXISTS `resource_properties`");
        List<p.b> callbacks = AppDatabase_Impl.this.h;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(androidx.sqlite.db.a _db) {
        List<p.b> callbacks = AppDatabase_Impl.this.h;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(androidx.sqlite.db.a _db) {
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.i(_db);
        List<p.b> callbacks = AppDatabase_Impl.this.h;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(androidx.sqlite.db.a _db) {
        // Runs on the database before validation in g.
        androidx.room.util.c.a(_db);
      }

      @Override
      public q.b g(androidx.sqlite.db.a _db) {
        final HashMap<String, androidx.room.util.e.a> _columnsTblResource = new HashMap<String, androidx.room.util.e.a>(13);
        _columnsTblResource.put("images", new androidx.room.util.e.a("images", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("updatedAt", new androidx.room.util.e.a("updatedAt", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("userId", new androidx.room.util.e.a("userId", "INTEGER", true, 0, null, 1));
        _columnsTblResource.put("rewarded", new androidx.room.util.e.a("rewarded", "INTEGER", true, 0, null, 1));
        _columnsTblResource.put("name", new androidx.room.util.e.a("name", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("files", new androidx.room.util.e.a("files", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("createdAt", new androidx.room.util.e.a("createdAt", "TEXT", true, 0, null, 1));
        // The 1 marks id as the first primary key column; other columns use 0.
        _columnsTblResource.put("id", new androidx.room.util.e.a("id", "INTEGER", true, 1, null, 1));
        _columnsTblResource.put("category", new androidx.room.util.e.a("category", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("version", new androidx.room.util.e.a("version", "TEXT", true, 0, null, 1));
        _columnsTblResource.put("desc", new androidx.room.util.e.a("desc", "TEXT", true, 0, null, 1));
        // deletedAt is the only nullable tbl_resource column, matching the DDL.
        _columnsTblResource.put("deletedAt", new androidx.room.util.e.a("deletedAt", "TEXT", false, 0, null, 1));
        _columnsTblResource.put("apkId", new androidx.room.util.e.a("apkId", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.e.b> _foreignKeysTblResource = new HashSet<androidx.room.util.e.b>(0);
        final HashSet<androidx.room.util.e.d> _indicesTblResource = new HashSet<androidx.room.util.e.d>(0);
        final androidx.room.util.e _infoTblResource = new androidx.room.util.e("tbl_resource", _columnsTblResource, _foreignKeysTblResource, _indicesTblResource);
        final androidx.room.util.e _existingTblResource = androidx.room.util.e.a(_db, "tbl_resource");
        if (! _infoTblResource.equals(_existingTblResource)) {
          return new q.b(false, "tbl_resource(com.sytano.morphmodmutantevol.model.Resource).\n"
                  + " Expected:\n" + _infoTblResource + "\n"
                  + " Found:\n" + _existingTblResource);
        }
        final HashMap<String, androidx.room.util.e.a> _columnsTblAd = new HashMap<String, androidx.room.util.e.a>(7);
        _columnsTblAd.put("id", new androidx.room.util.e.a("id", "INTEGER", true, 1, null, 1));
        _columnsTblAd.put("app_open", new androidx.room.util.e.a("app_open", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("banner", new androidx.room.util.e.a("banner", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("native", new androidx.room.util.e.a("native", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("interstitial", new androidx.room.util.e.a("interstitial", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("rewarded", new androidx.room.util.e.a("rewarded", "TEXT", false, 0, null, 1));
        _columnsTblAd.put("name", new androidx.room.util.e.a("name", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.e.b> _foreignKeysTblAd = new HashSet<androidx.room.util.e.b>(0);
        final HashSet<androidx.room.util.e.d> _indicesTblAd = new HashSet<androidx.room.util.e.d>(0);
        final androidx.room.util.e _infoTblAd = new androidx.room.util.e("tbl_ad", _columnsTblAd, _foreignKeysTblAd, _indicesTblAd);
        final androidx.room.util.e _existingTblAd = androidx.room.util.e.a(_db, "tbl_ad");
        if (! _infoTblAd.equals(_existingTblAd)) {
          return new q.b(false, "tbl_ad(com.sytano.morphmodmutantevol.model.AdModeldrukcrey).\n"
                  + " Expected:\n" + _infoTblAd + "\n"
                  + " Found:\n" + _existingTblAd);
        }
        final HashMap<String, androidx.room.util.e.a> _columnsResourceProperties = new HashMap<String, androidx.room.util.e.a>(5);
        _columnsResourceProperties.put("resourceId", new androidx.room.util.e.a("resourceId", "INTEGER", true, 1, null, 1));
        _columnsResourceProperties.put("category", new androidx.room.util.e.a("category", "TEXT", true, 0, null, 1));
        _columnsResourceProperties.put("rewarded", new androidx.room.util.e.a("rewarded", "INTEGER", true, 0, null, 1));
        _columnsResourceProperties.put("downloaded", new androidx.room.util.e.a("downloaded", "INTEGER", true, 0, null, 1));
        _columnsResourceProperties.put("unlocked", new androidx.room.util.e.a("unlocked", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.e.b> _foreignKeysResourceProperties = new HashSet<androidx.room.util.e.b>(0);
        final HashSet<androidx.room.util.e.d> _indicesResourceProperties = new HashSet<androidx.room.util.e.d>(0);
        final androidx.room.util.e _infoResourceProperties = new androidx.room.util.e("resource_properties", _columnsResourceProperties, _foreignKeysResourceProperties, _indicesResourceProperties);
        final androidx.room.util.e _existingResourceProperties = androidx.room.util.e.a(_db, "resource_properties");
        if (! _infoResourceProperties.equals(_existingResourceProperties)) {
          return new q.b(false, "resource_properties(com.sytano.morphmodmutantevol.model.ResourceProperties).\n"
                  + " Expected:\n" + _infoResourceProperties + "\n"
                  + " Found:\n" + _existingResourceProperties);
        }
        return new q.b(true, null);
      }

      @Override
      public void e(androidx.sqlite.db.a _db) {
      }
    }, "a71c3cecc3e1241eb958ef402e7b194b", "037c9fe9ac92ce48d15ce03243edc8f9");
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Helper config with the database name; the final false is passed as is.
    final androidx.sqlite.db.c.b _sqliteConfig = new androidx.sqlite.db.c.b(_context, _name, _openCallback, false);
    final androidx.sqlite.db.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public j d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Registers all three tables for invalidation tracking so LiveData and paging observers
    // refresh on writes.
    return new j(this, _shadowTablesMap, _viewTables, "tbl_resource","tbl_ad","resource_properties");
  }


  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(com.sytano.morphmodmutantevol.databasedrukcrey.PageDao.class, Collections.emptyList());
    _typeConvertersMap.put(com.sytano.morphmodmutantevol.databasedrukcrey.AdDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public com.sytano.morphmodmutantevol.databasedrukcrey.AdDao getAdDao() {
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
  public com.sytano.morphmodmutantevol.databasedrukcrey.PageDao getResourceDao() {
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
