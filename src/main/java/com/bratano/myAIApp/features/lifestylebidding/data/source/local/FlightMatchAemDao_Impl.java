/*
 * Room DAO for the flightMatchPageAemData table, whose rows carry an id, an updatedAt time in
 * milliseconds, page data stored as JSON text via LifeStyleBidTypeConverter, and an optional build
 * version code. Each operation wraps its database work in a Callable and hands it to
 * CoroutinesRoom.execute, which resumes the given Continuation with the result. The write runs the
 * insertion adapter inside a transaction. The reads acquire a pooled RoomSQLiteQuery that the
 * Callable releases after closing its cursor. The freshness check hands cursor reading to
 * FlightMatchAemIsFreshCallable, which reaches back into __db.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.local;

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

import com.bratano.myAIApp.features.lifestylebidding.data.model.converter.LifeStyleBidTypeConverter;
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemData;
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlightMatchAemDao_Impl implements FlightMatchAemDao {
  // Shared by every operation here and read by FlightMatchAemIsFreshCallable, which needs it
  // reachable within the package.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FlightMatchAemEntity> __insertionAdapterOfFlightMatchAemEntity;

  // One converter serves both directions: FlightMatchAemData to JSON when binding an insert, and
  // JSON back to FlightMatchAemData when reading.
  public final LifeStyleBidTypeConverter __lifeStyleBidTypeConverter = new LifeStyleBidTypeConverter();

  public FlightMatchAemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlightMatchAemEntity = new EntityInsertionAdapter<FlightMatchAemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE swaps out any row that clashes on a unique or primary key instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `flightMatchPageAemData` (`id`,`updatedAt`,`aemData`,`buildVersionCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FlightMatchAemEntity entity) {
        // Placeholder numbers start at 1 and follow the column order of the INSERT text;
        // reordering either side puts values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUpdatedAt());
        final String _tmp = __lifeStyleBidTypeConverter.fromFlightMatchAemDataToJsonString(entity.getAemData());
        // A null JSON string is stored as SQL NULL instead of being passed to bindString.
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getBuildVersionCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBuildVersionCode());
        }
      }
    };
    // The delete statement is created but not kept.
    new FlightMatchAemDeleteStatement(__db);
  }

  @Override
  public Object insertFlightMatchPage(final FlightMatchAemEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Only a completed insert reaches setTransactionSuccessful; if insert throws,
        // endTransaction in the finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlightMatchAemEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The query has no ORDER BY or LIMIT, so only the first row the cursor yields is mapped, and an
  // empty table resumes with null.
  @Override
  public Object getFlightMatchPage(final Continuation<? super FlightMatchAemEntity> $completion) {
    final String _sql = "SELECT * FROM flightMatchPageAemData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FlightMatchAemEntity>() {
      @Override
      @NonNull
      public FlightMatchAemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups by name throw when a column is missing, so a schema change fails loudly
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfAemData = CursorUtil.getColumnIndexOrThrow(_cursor, "aemData");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final FlightMatchAemEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final FlightMatchAemData _tmpAemData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAemData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAemData);
            }
            _tmpAemData = __lifeStyleBidTypeConverter.toFlightMatchAemData(_tmp);
            // The entity needs non-null page data, so a stored value that the converter maps to
            // null aborts the read with IllegalStateException.
            if (_tmpAemData == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemData', but it was NULL.");
            }
            final Integer _tmpBuildVersionCode;
            // Checking isNull first keeps a missing version as null rather than a number from
            // getInt.
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            _result = new FlightMatchAemEntity(_tmpId,_tmpUpdatedAt,_tmpAemData,_tmpBuildVersionCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // With a null appVersion the second placeholder is SQL NULL, and NULL == NULL is not true in
  // SQL, so the answer is always false.
  @Override
  public Object isFlightMatchPageFresh(final Integer appVersion, final long durationMillis,
      final Continuation $completion) {
    // The page is fresh only when the newest updatedAt lies within the bound window of now, in
    // epoch milliseconds, and the highest buildVersionCode equals appVersion. For example, with now
    // at 10,000,000 ms and the default hour the cutoff is 6,400,000, so an updatedAt of 7,000,000
    // passes. An empty table makes both subqueries NULL, and the CASE gives 0.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM flightMatchPageAemData ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM flightMatchPageAemData ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // durationMillis, one hour by default
    _statement.bindLong(_argIndex, durationMillis);
    _argIndex = 2;
    if (appVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, appVersion);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The statement acquired above is released by the Callable once it has read the cursor, so
    // this method must not release or reuse it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FlightMatchAemIsFreshCallable(this, _statement), $completion);
  }
}
