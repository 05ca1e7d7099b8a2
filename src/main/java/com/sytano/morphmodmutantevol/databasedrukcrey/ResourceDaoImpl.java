package com.sytano.morphmodmutantevol.databasedrukcrey;

import android.database.Cursor;

import androidx.appcompat.widget.c0;
import androidx.lifecycle.LiveData;
import androidx.paging.h;
import androidx.paging.t0;
import androidx.room.f;
import androidx.room.j;
import androidx.room.p;
import androidx.room.r;
import androidx.room.s;
import androidx.room.u;

import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey;
import com.sytano.morphmodmutantevol.model.Resource;
import com.sytano.morphmodmutantevol.model.ResourceProperties;
import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.j0;
import kotlinx.coroutines.z;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceDaoImpl implements PageDao {
  public final p __db;

  // Shared converter; the lists are still serialized with a fresh Gson each time.
  public final com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter converter = new com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter();

  public final f<Resource> __insertionAdapterOfResource;

  public final f<ResourceProperties> __insertionAdapterOfResourceProperties;

  public final u __preparedStmtOfUpdateUnlocked;

  public final u __preparedStmtOfUpdateDownloaded;

  public ResourceDaoImpl(p __db) {
    this.__db = __db;
    this.__insertionAdapterOfResource = new f<Resource>(__db) {
      @Override
      public String c() {
        // REPLACE overwrites an existing row with the same id, so re-inserting fetched resources
        // refreshes them.
        return "INSERT OR REPLACE INTO `tbl_resource` (`images`,`updatedAt`,`userId`,`rewarded`,`name`,`files`,`createdAt`,`id`,`category`,`version`,`desc`,`deletedAt`,`apkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final androidx.sqlite.db.f statement, final Resource value) {
        final com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter _imagesConverter = converter;
        java.util.List<String> images = value.getImages();
        Objects.requireNonNull(_imagesConverter);
        // Lists are stored as JSON text
        final String _tmpImages = new Gson().toJson(images);
        // Binds index 1 to 13 in the column order of the INSERT text; reordering one side requires
        // the other.
        statement.r(1, _tmpImages);
        if (value.getUpdatedAt() == null) {
          statement.l0(2);
        } else {
          statement.r(2, value.getUpdatedAt());
        }
        statement.K(3, value.getUserId());
        // Booleans stored as 1 or 0.
        final int _tmpRewarded = value.getRewarded() ? 1 : 0;
        statement.K(4, _tmpRewarded);
        if (value.getName() == null) {
          statement.l0(5);
        } else {
          statement.r(5, value.getName());
        }
        final com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter _filesConverter = converter;
        java.util.List<String> files = value.getFiles();
        Objects.requireNonNull(_filesConverter);
        final String _tmpFiles = new Gson().toJson(files);
        statement.r(6, _tmpFiles);
        if (value.getCreatedAt() == null) {
          statement.l0(7);
        } else {
          statement.r(7, value.getCreatedAt());
        }
        statement.K(8, value.getId());
        if (value.getCategory() == null) {
          statement.l0(9);
        } else {
          statement.r(9, value.getCategory());
        }
        if (value.getVersion() == null) {
          statement.l0(10);
        } else {
          statement.r(10, value.getVersion());
        }
        if (value.getDesc() == null) {
          statement.l0(11);
        } else {
          statement.r(11, value.getDesc());
        }
        if (value.getDeletedAt() == null) {
          statement.l0(12);
        } else {
          statement.r(12, value.getDeletedAt());
        }
        statement.K(13, value.getApkId());
      }
    };
    this.__insertionAdapterOfResourceProperties = new f<ResourceProperties>(__db) {
      @Override
      public String c() {
        // IGNORE keeps an existing properties row, so local downloaded and unlocked flags survive
        // a re-insert.
        return "INSERT OR IGNORE INTO `resource_properties` (`resourceId`,`category`,`rewarded`,`downloaded`,`unlocked`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(final androidx.sqlite.db.f statement, final ResourceProperties value) {
        statement.K(1, value.getResourceId());
        if (value.getCategory() == null) {
          statement.l0(2);
        } else {
          statement.r(2, value.getCategory());
        }
        final int _tmpRewarded = value.getRewarded() ? 1 : 0;
        statement.K(3, _tmpRewarded);
        final int _tmpDownloaded = value.getDownloaded() ? 1 : 0;
        statement.K(4, _tmpDownloaded);
        final int _tmpUnlocked = value.getUnlocked() ? 1 : 0;
        statement.K(5, _tmpUnlocked);
      }
    };
    this.__preparedStmtOfUpdateUnlocked = new u(__db) {
      @Override
      public String c() {
        return "UPDATE resource_properties SET unlocked=? WHERE resourceId=?";
      }
    };
    this.__preparedStmtOfUpdateDownloaded = new u(__db) {
      @Override
      public String c() {
        return "UPDATE resource_properties SET downloaded=? WHERE resourceId=?";
      }
    };
  }

  @Override
  public Object insertResources(final List<Resource> resource,
      final Continuation<? super Unit> arg1) {
    // Runs the write in a transaction on Room's dispatcher; the list is inserted all or nothing.
    return androidx.room.d.a(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfResource.f(resource);
          // Marks success; without it the finally block ends the transaction by rolling back.
          __db.l();
          return Unit.INSTANCE;
        } finally {
          __db.f();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertResourceProperties(final List<ResourceProperties> resourceProperties,
      final Continuation<? super Unit> arg1) {
    return androidx.room.d.a(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfResourceProperties.f(resourceProperties);
          __db.l();
          return Unit.INSTANCE;
        } finally {
          __db.f();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateUnlocked(final int resourceId, final boolean unlocked,
      final Continuation<? super Unit> arg1) {
    return androidx.room.d.a(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared prepared statement; arguments are bound before the transaction
        // starts.
        final androidx.sqlite.db.f _stmt = __preparedStmtOfUpdateUnlocked.a();
        // unlocked is stored as 1 or 0, resourceId selects the row; no row changes if it does not
        // exist.
        _stmt.K(1, unlocked ? 1 : 0);
        _stmt.K(2, resourceId);
        __db.c();
        try {
          _stmt.v();
          __db.l();
          return Unit.INSTANCE;
        } finally {
          __db.f();
          // Hand the shared statement back if it is the cached one
          final u _shared = __preparedStmtOfUpdateUnlocked;
          if (_stmt == _shared.c) {
            _shared.a.set(false);
          }
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<ResourceProperties> getResourceProperties(final int resourceId) {
    final r _statement = r.d("SELECT * FROM resource_properties WHERE resourceId=?", 1);
    _statement.K(1, resourceId);
    final j _tracker = __db.e;
    final String[] _tableNames = {"resource_properties"};
    final Callable<ResourceProperties> _computeFunction = new Callable<ResourceProperties>() {
      @Override
      public ResourceProperties call() throws Exception {
        ResourceProperties _result = null;
        final Cursor _cursor = androidx.room.util.c.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResourceId = androidx.room.util.b.a(_cursor, "resourceId");
          final int _cursorIndexOfCategory = androidx.room.util.b.a(_cursor, "category");
          final int _cursorIndexOfRewarded = androidx.room.util.b.a(_cursor, "rewarded");
          final int _cursorIndexOfDownloaded = androidx.room.util.b.a(_cursor, "downloaded");
          final int _cursorIndexOfUnlocked = androidx.room.util.b.a(_cursor, "unlocked");
          if (_cursor.moveToFirst()) {
            final int _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
            final String _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            // Nonzero integers read back as true.
            final boolean _tmpRewarded = _cursor.getInt(_cursorIndexOfRewarded) != 0;
            final boolean _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded) != 0;
            final boolean _tmpUnlocked = _cursor.getInt(_cursorIndexOfUnlocked) != 0;
            _result = new ResourceProperties(_tmpResourceId, _tmpCategory, _tmpRewarded, _tmpDownloaded, _tmpUnlocked);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      public void finalize() {
        // Releases the query statement when the callable is collected.
        _statement.i();
      }
    };
    final c0 _liveDataContainer = _tracker.i;
    final String[] _resolvedTables = _tracker.d(_tableNames);
    // Fails early if a tracked table name is unknown to the invalidation tracker.
    for (String _table : _resolvedTables) {
      if (!_tracker.a.containsKey(_table.toLowerCase(Locale.US))) {
        throw new IllegalArgumentException(androidx.appcompat.view.f.a("There is no table with name ", _table));
      }
    }
    Objects.requireNonNull(_liveDataContainer);
    return new s<>((p) _liveDataContainer.d, _liveDataContainer, false, _computeFunction, _resolvedTables);
  }

  @Override
  public Object updateDownloaded(final int resourceId, final boolean downloaded,
      final Continuation<? super Unit> arg1) {
    return androidx.room.d.a(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.f _stmt = __preparedStmtOfUpdateDownloaded.a();
        _stmt.K(1, downloaded ? 1 : 0);
        _stmt.K(2, resourceId);
        __db.c();
        try {
          _stmt.v();
          __db.l();
          return Unit.INSTANCE;
        } finally {
          __db.f();
          // Hand the shared statement back if it is the cached one
          final u _shared = __preparedStmtOfUpdateDownloaded;
          if (_stmt == _shared.c) {
            _shared.a.set(false);
          }
        }
      }
    }, arg1);
  }

  @Override
  public t0<Integer, RawResourceDtodrukcrey> getPagingSource(final String category, final int apkId) {
    final String _sql = "SELECT DISTINCT R.*, P.downloaded, P.unlocked FROM tbl_resource AS R, resource_properties as P WHERE R.category=? AND R.id=P.resourceId AND R.deletedAt IS NULL AND apkId=?";
    final r _statement = r.d(_sql, 2);
    int _argIndex = 1;
    // A null category binds SQL NULL, and "=" never matches NULL, so no rows are returned.
    if (category == null) {
      _statement.l0(_argIndex);
    } else {
      _statement.r(_argIndex, category);
    }
    _argIndex = 2;
    _statement.K(_argIndex, apkId);
    h.b<Integer, RawResourceDtodrukcrey> _factory = new h.b<Integer, RawResourceDtodrukcrey>() {
    };
    // Wrap the data source factory as a paging source loaded on the fetch dispatcher
    final z _fetchDispatcher = j0.b;
    final Function0<t0<Object, Object>> _sourceFactory = new androidx.paging.i(_factory, _fetchDispatcher);
    return (t0<Integer, RawResourceDtodrukcrey>) (t0) _sourceFactory.invoke();
  }
}
