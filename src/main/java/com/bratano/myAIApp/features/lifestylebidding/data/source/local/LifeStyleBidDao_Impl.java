/*
 * Room DAO for the lifeStyleBidLandingPage table, whose rows hold an id, label data kept as JSON
 * text through LifeStyleBidTypeConverter, an updatedAt time in milliseconds and an optional build
 * version code. Every method wraps its database work in a Callable and returns what
 * CoroutinesRoom.execute gives back, with the Continuation completed by that call. The insert runs
 * inside a transaction. The two reads acquire a pooled RoomSQLiteQuery that the Callable releases
 * once its cursor is closed. The freshness check passes this instance to
 * LifeStyleBidIsFreshCallable, which reads __db through it.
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
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsLifeStyleBid;
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LifeStyleBidDao_Impl implements LifeStyleBidDao {
  // Every query and transaction runs here; LifeStyleBidIsFreshCallable also reads it through its
  // dao reference.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LifeStyleBidLandingPageAemEntity> __insertionAdapterOfLifeStyleBidLandingPageAemEntity;

  public final LifeStyleBidTypeConverter __lifeStyleBidTypeConverter = new LifeStyleBidTypeConverter();

  public LifeStyleBidDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLifeStyleBidLandingPageAemEntity = new EntityInsertionAdapter<LifeStyleBidLandingPageAemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list order, with aemLabels second, sets which placeholder each bind call in
        // the method below must use.
        return "INSERT OR REPLACE INTO `lifeStyleBidLandingPage` (`id`,`aemLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LifeStyleBidLandingPageAemEntity entity) {
        statement.bindLong(1, entity.getId());
        // Labels are stored as JSON text, and a null string from the converter becomes SQL NULL.
        final String _tmp = __lifeStyleBidTypeConverter.fromLabelsLifeStyleBidToJsonString(entity.getAemLabels());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getUpdatedAt());
        if (entity.getBuildVersionCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBuildVersionCode());
        }
      }
    };
    // The delete statement is created but not kept.
    new LifeStyleBidDeleteStatement(__db);
  }

  @Override
  public Object isLifeStyleBidPageFresh(final Integer appVersion, final long durationMillis,
      final Continuation $completion) {
    // Fresh means the newest updatedAt is no older than durationMillis and the highest
    // buildVersionCode equals appVersion. With now at 5,000,000 ms and durationMillis 3,600,000,
    // the cutoff is 1,400,000, so an updatedAt of 1,000,000 is stale and the CASE yields 0.
    // strftime gives whole seconds, so now is truncated to a multiple of 1000. An empty table or a
    // null appVersion makes a comparison NULL, which also yields 0.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM lifeStyleBidLandingPage ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM lifeStyleBidLandingPage ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new LifeStyleBidIsFreshCallable(this, _statement), $completion);
  }

  @Override
  public Object insertLifeStyleBidLandingPage(final LifeStyleBidLandingPageAemEntity entity,
      final Continuation<? super Unit> $completion) {
    // The true flag has CoroutinesRoom run the work as a transaction, and the Callable also wraps
    // the insert in begin and end.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLifeStyleBidLandingPageAemEntity.insert(entity);
          // Without this call, endTransaction in the finally rolls the insert back, which is what
          // happens when insert throws.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLifeStyleBidLandingPage(
      final Continuation<? super LifeStyleBidLandingPageAemEntity> $completion) {
    final String _sql = "SELECT * FROM lifeStyleBidLandingPage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Only the first row is mapped, since the query has no ORDER BY or LIMIT; an empty table gives
    // null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LifeStyleBidLandingPageAemEntity>() {
      @Override
      @NonNull
      public LifeStyleBidLandingPageAemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAemLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "aemLabels");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final LifeStyleBidLandingPageAemEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final LabelsLifeStyleBid _tmpAemLabels;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAemLabels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAemLabels);
            }
            // The converter's result goes straight to the entity constructor, with no null check
            // of the kind the flight match read makes.
            _tmpAemLabels = __lifeStyleBidTypeConverter.toLabelsLifeStyleBid(_tmp);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            // isNull is checked first so that a missing version stays null instead of becoming a
            // number.
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            _result = new LifeStyleBidLandingPageAemEntity(_tmpId,_tmpAemLabels,_tmpUpdatedAt,_tmpBuildVersionCode);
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
}
