/*
 * Stores and reads rows of the bottomBarEntity table through Room. insertAll writes a batch inside
 * one transaction using insert-or-replace. observeAll returns a Flow that re-runs the full-table
 * query whenever Room reports the table changed, and getAll runs that query once as a suspend
 * call. isFresh compares the newest timestamp and the highest build code against values from the
 * caller. All of these run against the shared __db, and the insertion adapter built in the
 * constructor is reused for every insert.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratano.myAIApp.features.dashboard.data.model.BottomBarEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BottomBarDao_Impl implements BottomBarDao {
  // The database that every query and transaction here runs against; it is also handed to the
  // insertion adapter so its statement targets the same database.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll; it turns each entity into one execution
  // of the statement from createQuery.
  public final EntityInsertionAdapter<BottomBarEntity> __insertionAdapterOfBottomBarEntity;

  public BottomBarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBottomBarEntity = new EntityInsertionAdapter<BottomBarEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key replace the stored one instead of
        // aborting the batch. The column order fixes placeholder indexes 1 to 7 used in bind.
        return "INSERT OR REPLACE INTO `bottomBarEntity` (`id`,`iconHighlight`,`iconDefault`,`labelTitle`,`navigationUrl`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BottomBarEntity entity) {
        // id and updatedAt are bound with no null check because the getters return a String and a
        // primitive long; every other column binds SQL NULL when its getter returns null.
        statement.bindString(1, entity.getId());
        if (entity.getIconHighlight() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIconHighlight());
        }
        if (entity.getIconDefault() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconDefault());
        }
        if (entity.getLabelTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabelTitle());
        }
        if (entity.getNavigationUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNavigationUrl());
        }
        statement.bindLong(6, entity.getUpdatedAt());
        if (entity.getBuildVersionCode() == null) {
          statement.bindNull(7);
        } else {
          // The non-null Integer is widened to long for bindLong.
          statement.bindLong(7, entity.getBuildVersionCode());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<BottomBarEntity> items,
      final Continuation<? super Unit> $completion) {
    // Passing true tells CoroutinesRoom the block is transactional, so it is dispatched on the
    // database's transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list atomic. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally rolls back every
        // row of this call. An empty list commits a transaction that changes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBottomBarEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<BottomBarEntity>> observeAll() {
    // With no ORDER BY, rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM bottomBarEntity";
    // This statement stays alive across every Flow emission, so it is released only in finalize
    // and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction. The table-name array is what Room watches for invalidation, so a
    // write to bottomBarEntity, such as from insertAll, makes the Flow run call again and emit a
    // fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bottomBarEntity"}, new Callable<List<BottomBarEntity>>() {
      @Override
      @NonNull
      public List<BottomBarEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "iconHighlight");
          final int _cursorIndexOfIconDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDefault");
          final int _cursorIndexOfLabelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "labelTitle");
          final int _cursorIndexOfNavigationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationUrl");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          // Capacity is sized from the row count, and an empty table yields an empty list, not
          // null.
          final List<BottomBarEntity> _result = new ArrayList<BottomBarEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BottomBarEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIconHighlight;
            if (_cursor.isNull(_cursorIndexOfIconHighlight)) {
              _tmpIconHighlight = null;
            } else {
              _tmpIconHighlight = _cursor.getString(_cursorIndexOfIconHighlight);
            }
            final String _tmpIconDefault;
            if (_cursor.isNull(_cursorIndexOfIconDefault)) {
              _tmpIconDefault = null;
            } else {
              _tmpIconDefault = _cursor.getString(_cursorIndexOfIconDefault);
            }
            final String _tmpLabelTitle;
            if (_cursor.isNull(_cursorIndexOfLabelTitle)) {
              _tmpLabelTitle = null;
            } else {
              _tmpLabelTitle = _cursor.getString(_cursorIndexOfLabelTitle);
            }
            final String _tmpNavigationUrl;
            if (_cursor.isNull(_cursorIndexOfNavigationUrl)) {
              _tmpNavigationUrl = null;
            } else {
              _tmpNavigationUrl = _cursor.getString(_cursorIndexOfNavigationUrl);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            // This column needs the isNull check because getInt returns a primitive and cannot
            // report NULL, so a stored NULL would otherwise become a number.
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            // Argument order must match BottomBarEntity's constructor and mirrors the column order
            // of the INSERT statement.
            _item = new BottomBarEntity(_tmpId,_tmpIconHighlight,_tmpIconDefault,_tmpLabelTitle,_tmpNavigationUrl,_tmpUpdatedAt,_tmpBuildVersionCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each emission, while the statement is kept for the next
          // re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only when the callable is garbage-collected,
        // because the Flow may run call many times with the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<BottomBarEntity>> $completion) {
    final String _sql = "SELECT * FROM bottomBarEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BottomBarEntity>>() {
      @Override
      @NonNull
      public List<BottomBarEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIconHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "iconHighlight");
          final int _cursorIndexOfIconDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDefault");
          final int _cursorIndexOfLabelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "labelTitle");
          final int _cursorIndexOfNavigationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationUrl");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final List<BottomBarEntity> _result = new ArrayList<BottomBarEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BottomBarEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIconHighlight;
            if (_cursor.isNull(_cursorIndexOfIconHighlight)) {
              _tmpIconHighlight = null;
            } else {
              _tmpIconHighlight = _cursor.getString(_cursorIndexOfIconHighlight);
            }
            final String _tmpIconDefault;
            if (_cursor.isNull(_cursorIndexOfIconDefault)) {
              _tmpIconDefault = null;
            } else {
              _tmpIconDefault = _cursor.getString(_cursorIndexOfIconDefault);
            }
            final String _tmpLabelTitle;
            if (_cursor.isNull(_cursorIndexOfLabelTitle)) {
              _tmpLabelTitle = null;
            } else {
              _tmpLabelTitle = _cursor.getString(_cursorIndexOfLabelTitle);
            }
            final String _tmpNavigationUrl;
            if (_cursor.isNull(_cursorIndexOfNavigationUrl)) {
              _tmpNavigationUrl = null;
            } else {
              _tmpNavigationUrl = _cursor.getString(_cursorIndexOfNavigationUrl);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            _item = new BottomBarEntity(_tmpId,_tmpIconHighlight,_tmpIconDefault,_tmpLabelTitle,_tmpNavigationUrl,_tmpUpdatedAt,_tmpBuildVersionCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, because this statement is never reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to true only when the newest updatedAt falls within durationMillis of now and the
  // highest stored buildVersionCode equals the given one. The two subqueries may pick different
  // rows. For example, rows (updatedAt 1,699,999,000,000, code 41) and (1,699,990,000,000, code
  // 42), with now at 1,700,000,000 s, a window of 3,600,000 and caller code 42, give true.
  @Override
  public Object isFresh(final Integer buildVersionCode, final long durationMillis,
      final Continuation<? super Boolean> $completion) {
    // strftime('%s','now') yields whole seconds, so now is truncated to the second before the ×
    // 1000 scaling to milliseconds. On an empty table both subqueries are NULL, the comparison is
    // NULL, and CASE falls to ELSE 0, giving false. SQLite sorts NULL lowest, so DESC LIMIT 1
    // picks the largest non-null code when one exists.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM bottomBarEntity ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM bottomBarEntity ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding indexes follow the placeholder order in the SQL: 1 is the window subtracted from
    // now, and 2 is the build code compared with ==.
    int _argIndex = 1;
    // Freshness window in ms, by default 3600000 = 60 × 60 × 1000, one hour. At now =
    // 1,700,000,000 s, the default needs the newest row's updatedAt ≥ 1,699,996,400,000.
    _statement.bindLong(_argIndex, durationMillis);
    _argIndex = 2;
    if (buildVersionCode == null) {
      // Comparing with a bound NULL is never true in SQL, so a null buildVersionCode always makes
      // isFresh return false.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildVersionCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // A SELECT with no FROM returns exactly one row, so moveToFirst normally succeeds; the
          // else branch returns false if no row comes back.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any non-zero value from the CASE counts as fresh, and it can only be 1 or 0.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here because it is not reused after this one execution.
          _statement.release();
        }
      }
    }, $completion);
  }
}
