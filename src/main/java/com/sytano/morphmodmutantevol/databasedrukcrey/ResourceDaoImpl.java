/*
 * Room DAO implementation for resources and their per-resource flags, holding insertion adapters
 * and prepared statements bound to one database. Writes are suspending calls run through
 * CoroutinesRoom.execute, each inside its own transaction. Resources are inserted or replaced by
 * id, property rows are inserted only when absent, and the downloaded and unlocked flags are
 * updated by resourceId. Reads come back either as LiveData of one property row, recomputed when
 * resource_properties changes, or as a PagingSource that joins resources with their properties and
 * reloads when either table changes. Image and file lists are written as JSON text and turned back
 * into lists by the converter on read.
 */
package com.sytano.morphmodmutantevol.databasedrukcrey;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytano.morphmodmutantevol.model.RawResourceDtodrukcrey;
import com.sytano.morphmodmutantevol.model.Resource;
import com.sytano.morphmodmutantevol.model.ResourceProperties;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceDaoImpl implements ResourceDao {
  // All statements, transactions and invalidation tracking below go through this database.
  public final RoomDatabase __db;

  // On read, turns the stored image and file text back into lists.
  public final com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter converter = new com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter();

  // Built once per DAO; the adapter reuses its compiled statement across inserts.
  public final EntityInsertionAdapter<Resource> __insertionAdapterOfResource;

  public final EntityInsertionAdapter<ResourceProperties> __insertionAdapterOfResourceProperties;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUnlocked;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloaded;

  public ResourceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResource = new EntityInsertionAdapter<Resource>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a resource whose id already exists overwrites the stored row.
        return "INSERT OR REPLACE INTO `tbl_resource` (`images`,`updatedAt`,`userId`,`rewarded`,`name`,`files`,`createdAt`,`id`,`category`,`version`,`desc`,`deletedAt`,`apkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Resource value) {
        final com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter _imagesConverter = converter;
        java.util.List<String> images = value.getImages();
        Objects.requireNonNull(_imagesConverter);
        // Lists are stored as JSON text
        final String _tmpImages = new Gson().toJson(images);
        // Bind positions follow the column order in the query, from 1 for images to 13 for apkId.
        statement.bindString(1, _tmpImages);
        if (value.getUpdatedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUpdatedAt());
        }
        statement.bindLong(3, value.getUserId());
        // Booleans are stored as 1 or 0, and reads treat any nonzero value as true.
        final int _tmpRewarded = value.getRewarded() ? 1 : 0;
        statement.bindLong(4, _tmpRewarded);
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        final com.sytano.morphmodmutantevol.databasedrukcrey.converter.ListConverter _filesConverter = converter;
        java.util.List<String> files = value.getFiles();
        Objects.requireNonNull(_filesConverter);
        final String _tmpFiles = new Gson().toJson(files);
        statement.bindString(6, _tmpFiles);
        if (value.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreatedAt());
        }
        statement.bindLong(8, value.getId());
        if (value.getCategory() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCategory());
        }
        if (value.getVersion() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getVersion());
        }
        if (value.getDesc() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDesc());
        }
        if (value.getDeletedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getDeletedAt());
        }
        statement.bindLong(13, value.getApkId());
      }
    };
    this.__insertionAdapterOfResourceProperties = new EntityInsertionAdapter<ResourceProperties>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE, an existing row for the same resourceId is kept, so downloaded and unlocked
        // flags set earlier survive a second insert of the same resource ids.
        return "INSERT OR IGNORE INTO `resource_properties` (`resourceId`,`category`,`rewarded`,`downloaded`,`unlocked`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ResourceProperties value) {
        statement.bindLong(1, value.getResourceId());
        if (value.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCategory());
        }
        final int _tmpRewarded = value.getRewarded() ? 1 : 0;
        statement.bindLong(3, _tmpRewarded);
        final int _tmpDownloaded = value.getDownloaded() ? 1 : 0;
        statement.bindLong(4, _tmpDownloaded);
        final int _tmpUnlocked = value.getUnlocked() ? 1 : 0;
        statement.bindLong(5, _tmpUnlocked);
      }
    };
    // One shared statement per update query. The update methods acquire it and release it again so
    // it can be reused.
    this.__preparedStmtOfUpdateUnlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE resource_properties SET unlocked=? WHERE resourceId=?";
      }
    };
    this.__preparedStmtOfUpdateDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE resource_properties SET downloaded=? WHERE resourceId=?";
      }
    };
  }

  @Override
  public Object insertResources(final List<Resource> resource,
      final Continuation<? super Unit> arg1) {
    // The true flag asks Room to run the block as a transaction on its transaction executor. The
    // block also opens its own transaction, so the whole list is inserted or none of it is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts each element with the same compiled statement. An exception skips
          // setTransactionSuccessful, so endTransaction rolls the inserts back.
          __insertionAdapterOfResource.insert(resource);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertResourceProperties(final List<ResourceProperties> resourceProperties,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same all-or-nothing insert as insertResources, but rows whose resourceId already
          // exists are skipped rather than replaced.
          __insertionAdapterOfResourceProperties.insert(resourceProperties);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateUnlocked(final int resourceId, final boolean unlocked,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction opens. Parameter 1 is the new flag and parameter
        // 2 the resourceId, matching their order in the query.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnlocked.acquire();
        _stmt.bindLong(1, unlocked ? 1 : 0);
        _stmt.bindLong(2, resourceId);
        __db.beginTransaction();
        try {
          // A resourceId with no row updates zero rows and does not fail.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Hand the shared statement back if it is the cached one
          __preparedStmtOfUpdateUnlocked.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<ResourceProperties> getResourceProperties(final int resourceId) {
    // The query is taken from a shared pool with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM resource_properties WHERE resourceId=?", 1);
    _statement.bindLong(1, resourceId);
    final InvalidationTracker _tracker = __db.getInvalidationTracker();
    final String[] _tableNames = {"resource_properties"};
    final Callable<ResourceProperties> _computeFunction = new Callable<ResourceProperties>() {
      @Override
      public ResourceProperties call() throws Exception {
        // Stays null when no row exists for the id, so observers then receive null.
        ResourceProperties _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfRewarded = CursorUtil.getColumnIndexOrThrow(_cursor, "rewarded");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          // resourceId is the primary key, so at most one row comes back.
          if (_cursor.moveToFirst()) {
            final int _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
            final String _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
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
        // Returns the pooled query only when the compute function is collected, because the
        // LiveData may rerun the function many times before then.
        _statement.release();
      }
    };
    // The false flag keeps the query outside a transaction. While the LiveData is observed, it
    // recomputes whenever resource_properties is invalidated.
    return _tracker.createLiveData(_tableNames, false, _computeFunction);
  }

  @Override
  public Object updateDownloaded(final int resourceId, final boolean downloaded,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloaded.acquire();
        // Same binding order as updateUnlocked: the flag first, then the resourceId.
        _stmt.bindLong(1, downloaded ? 1 : 0);
        _stmt.bindLong(2, resourceId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Hand the shared statement back if it is the cached one
          __preparedStmtOfUpdateDownloaded.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public PagingSource<Integer, RawResourceDtodrukcrey> getPagingSource(final String category, final int apkId) {
    // The join on R.id=P.resourceId leaves out resources with no properties row, and rows with a
    // non-null deletedAt are excluded.
    final String _sql = "SELECT DISTINCT R.*, P.downloaded, P.unlocked FROM tbl_resource AS R, resource_properties as P WHERE R.category=? AND R.id=P.resourceId AND R.deletedAt IS NULL AND apkId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null category binds NULL, and R.category=NULL matches no row.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, apkId);
    DataSource.Factory<Integer, RawResourceDtodrukcrey> _factory = new DataSource.Factory<Integer, RawResourceDtodrukcrey>() {
      @Override
      public LimitOffsetDataSource<RawResourceDtodrukcrey> create() {
        // Both joined tables are passed for observation, so a write to either invalidates this
        // source and paging reloads.
        return new LimitOffsetDataSource<RawResourceDtodrukcrey>(__db, _statement, false, true, "tbl_resource", "resource_properties") {
          @Override
          protected List<RawResourceDtodrukcrey> convertRows(final Cursor cursor) {
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfRewarded = CursorUtil.getColumnIndexOrThrow(cursor, "rewarded");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(cursor, "files");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded");
            final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
            // Sized to the row count of this page, since the cursor holds only the rows of one
            // limit-and-offset query.
            final List<RawResourceDtodrukcrey> _res = new ArrayList<RawResourceDtodrukcrey>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Stored JSON text is parsed back into lists; images and files are the only fields
              // that need the converter.
              final List<String> _tmpImages = converter.toList(cursor.getString(_cursorIndexOfImages));
              final List<String> _tmpFiles = converter.toList(cursor.getString(_cursorIndexOfFiles));
              // deletedAt and apkId are not read into the result; downloaded and unlocked come
              // from the joined properties row.
              _res.add(new RawResourceDtodrukcrey(_tmpImages, cursor.getString(_cursorIndexOfUpdatedAt),
                  cursor.getInt(_cursorIndexOfUserId), cursor.getInt(_cursorIndexOfRewarded) != 0,
                  cursor.getString(_cursorIndexOfName), _tmpFiles, cursor.getString(_cursorIndexOfCreatedAt),
                  cursor.getInt(_cursorIndexOfId), cursor.getString(_cursorIndexOfCategory),
                  cursor.getString(_cursorIndexOfVersion), cursor.getString(_cursorIndexOfDesc),
                  cursor.getInt(_cursorIndexOfDownloaded) != 0, cursor.getInt(_cursorIndexOfUnlocked) != 0));
            }
            return _res;
          }
        };
      }
    };
    // Wrap the data source factory as a paging source loaded on the fetch dispatcher
    final CoroutineDispatcher _fetchDispatcher = Dispatchers.getIO();
    // Wraps the factory so that the source it creates loads pages on the IO dispatcher.
    final Function0<PagingSource<Integer, RawResourceDtodrukcrey>> _sourceFactory = _factory.asPagingSourceFactory(_fetchDispatcher);
    // Each call to getPagingSource builds one fresh source over the statement bound above.
    return _sourceFactory.invoke();
  }
}
