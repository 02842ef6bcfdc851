/*
 * Room-backed implementation of DashboardDao: it owns the database handle and two upsert adapters,
 * and each method wraps its SQL in a Callable that CoroutinesRoom runs, so callers suspend until
 * the result arrives. Writes go through the adapters inside explicit transactions. Reads acquire a
 * pooled RoomSQLiteQuery, map cursor columns by name into entities, and release both cursor and
 * query in finally blocks. The numbered helper classes supply the adapters, the delete statements
 * and the freshness task, and they read this class's public fields directly.
 */
package com.bratano.myAIApp.features.dashboard.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemEntity;
import com.bratano.myAIApp.features.dashboard.data.model.DashboardEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDao_Impl implements DashboardDao {
  // Read directly by DashboardDao_Impl$7 and DashboardDao_Impl$15, so it must stay accessible to
  // them.
  public final RoomDatabase __db;

  // Used for batch inserts by DashboardDao_Impl$7; one adapter instance serves every insertAll
  // call.
  public final EntityInsertionAdapter<DashboardEntity> __insertionAdapterOfDashboardEntity;

  // Used only by insertAem for single-row upserts into dashboardAem.
  public final EntityInsertionAdapter<DashboardAemEntity> __insertionAdapterOfDashboardAemEntity;

  // Builds both adapters against the same database handle that every query method uses.
  public DashboardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardEntity = new DashboardDao_Impl$1(__db);
    this.__insertionAdapterOfDashboardAemEntity = new DashboardDao_Impl$2(__db);
    // the delete statements are built but not kept
    new DashboardDao_Impl$3(__db);
    new DashboardDao_Impl$4(__db);
    new DashboardDao_Impl$5(__db);
  }

  @Override
  public Object insertAll(final ArrayList<DashboardEntity> entities,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a transactional write, so Room runs it on its transaction
    // dispatcher; DashboardDao_Impl$7 does the actual insert.
    return CoroutinesRoom.execute(__db, true, new DashboardDao_Impl$7(this, entities), continuation);
  }

  @Override
  public Object insertAem(final DashboardAemEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark success, then end in finally: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDashboardAemEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<DashboardEntity>> continuation) {
    final String _sql = "SELECT * FROM dashboard";
    // Takes zero bind arguments; the query comes from a shared pool and must be released, which
    // the finally block below does on success or failure.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardEntity>>() {
      @Override
      @NonNull
      public List<DashboardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * still maps correctly if the column order
          // changes; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          // getCount only presizes the list; an empty table yields an empty list, never null.
          final List<DashboardEntity> _result = new ArrayList<DashboardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DashboardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any nonzero integer counts as true, matching the 1 or 0 that the insertion adapter
            // writes.
            _tmpIsFavorite = _tmp != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            // getInt would turn NULL into 0, so NULL is checked first to keep the Integer null.
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            // Argument order must match the DashboardEntity constructor's parameter order exactly.
            _item = new DashboardEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpIsFavorite,_tmpUpdatedAt,_tmpBuildVersionCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAem(final Continuation<? super DashboardAemEntity> continuation) {
    final String _sql = "SELECT * FROM dashboardAem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DashboardAemEntity>() {
      @Override
      @Nullable
      public DashboardAemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLabelTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "labelTitle");
          final int _cursorIndexOfLabelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDescription");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final DashboardAemEntity _result;
          // Only the first row is mapped even if the table holds more; with no rows the result is
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLabelTitle;
            if (_cursor.isNull(_cursorIndexOfLabelTitle)) {
              _tmpLabelTitle = null;
            } else {
              _tmpLabelTitle = _cursor.getString(_cursorIndexOfLabelTitle);
            }
            final String _tmpLabelDescription;
            if (_cursor.isNull(_cursorIndexOfLabelDescription)) {
              _tmpLabelDescription = null;
            } else {
              _tmpLabelDescription = _cursor.getString(_cursorIndexOfLabelDescription);
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            _result = new DashboardAemEntity(_tmpId,_tmpLabelTitle,_tmpLabelDescription,_tmpUpdatedAt,_tmpBuildVersionCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isFresh(final Integer buildVersionCode, final long durationMillis,
      final Continuation<? super Boolean> continuation) {
    // Returns 1 only when the newest updatedAt lies within the window and the highest stored
    // buildVersionCode equals the argument; an empty table makes both subqueries NULL and gives 0.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM dashboardAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM dashboardAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The window is in milliseconds, so the default 3,600,000 is one hour. strftime gives seconds,
    // hence the times 1000. Example: now at 10,000,000 ms gives a threshold of 6,400,000, so an
    // updatedAt of 7,000,000 counts as fresh.
    _statement.bindLong(_argIndex, durationMillis);
    _argIndex = 2;
    // A null argument binds NULL, and since NULL == NULL is not true in SQL, the query then
    // returns 0.
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, buildVersionCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // DashboardDao_Impl$15 runs the query and releases _statement itself, so it must not be
    // released here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DashboardDao_Impl$15(this, _statement), continuation);
  }
}
