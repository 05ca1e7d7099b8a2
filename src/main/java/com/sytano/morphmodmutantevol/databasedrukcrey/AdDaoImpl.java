/*
 * Room implementation of AdDao over the database it is given. The constructor prepares an
 * insertion adapter that binds one AdModeldrukcrey to an INSERT OR REPLACE statement. insertAds
 * runs that adapter over the whole list in one transaction, and getAllAds maps every row of tbl_ad
 * back to a new model. Both methods hand their work to CoroutinesRoom.execute, which suspends the
 * caller and resumes it with the result.
 */
package com.sytano.morphmodmutantevol.databasedrukcrey;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytano.morphmodmutantevol.model.AdModeldrukcrey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDaoImpl implements AdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdModeldrukcrey> __insertionAdapterOfAdModeldrukcrey;

  public AdDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdModeldrukcrey = new EntityInsertionAdapter<AdModeldrukcrey>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL and writes any other id as given; a row that clashes
        // with a stored one on a unique column replaces it.
        return "INSERT OR REPLACE INTO `tbl_ad` (`id`,`app_open`,`banner`,`native`,`interstitial`,`rewarded`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AdModeldrukcrey value) {
        // Bind indices follow the column order of the statement above, from 1 for id to 7 for
        // name; changing one side without the other puts values into the wrong columns.
        statement.bindLong(1, value.getId());
        bindNullable(statement, 2, value.getAppOpen());
        bindNullable(statement, 3, value.getBanner());
        bindNullable(statement, 4, value.getNative());
        bindNullable(statement, 5, value.getInterstitial());
        bindNullable(statement, 6, value.getRewarded());
        // bindString does not accept null, so name must always have a value, while the five ad
        // unit columns may be null through bindNullable.
        statement.bindString(7, value.getName());
      }
    };
  }

  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insertAds(final List<AdModeldrukcrey> ads, final Continuation<? super Unit> arg1) {
    // true tells Room to run the block as a write transaction on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the batch all-or-nothing: if any row throws, endTransaction runs
        // without setTransactionSuccessful and rolls back the rows already written. An empty list
        // commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdModeldrukcrey.insert(ads);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAllAds(final Continuation<? super List<AdModeldrukcrey>> arg0) {
    // The query takes no arguments. The statement comes from Room's pool and must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_ad", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdModeldrukcrey>>() {
      @Override
      public List<AdModeldrukcrey> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, so the order of SELECT * does not matter;
          // a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "app_open");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfNative = CursorUtil.getColumnIndexOrThrow(_cursor, "native");
          final int _cursorIndexOfInterstitial = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitial");
          final int _cursorIndexOfRewarded = CursorUtil.getColumnIndexOrThrow(_cursor, "rewarded");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty table yields an empty list, never null.
          final List<AdModeldrukcrey> _result = new ArrayList<AdModeldrukcrey>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // getString returns null for a NULL ad unit column, so null values read back as null.
            _result.add(new AdModeldrukcrey(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfAppOpen),
                _cursor.getString(_cursorIndexOfBanner), _cursor.getString(_cursorIndexOfNative),
                _cursor.getString(_cursorIndexOfInterstitial), _cursor.getString(_cursorIndexOfRewarded),
                _cursor.getString(_cursorIndexOfName)));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}
