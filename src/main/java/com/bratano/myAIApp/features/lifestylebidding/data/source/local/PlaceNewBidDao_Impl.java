/*
 * Room DAO for the placeNewBidPage table, exposing one write and two reads as suspend calls run
 * through CoroutinesRoom. Writes turn the labels object into a JSON string with the shared
 * converter and use INSERT OR REPLACE, so a conflicting row is overwritten. Reads turn the string
 * back into labels. getPlaceNewBidPage maps the first row or gives null, while
 * isPlaceNewBidPageFresh binds a two-argument query and hands it to
 * IsPlaceNewBidPageFreshCallable. Each read acquires a pooled RoomSQLiteQuery and releases it
 * after its cursor closes.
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
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsPlaceNewBid;
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlaceNewBidDao_Impl implements PlaceNewBidDao {
    /**
     * The insertion adapter and every query share this database, and
     * IsPlaceNewBidPageFreshCallable reads it directly to run the freshness check.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PlaceNewBidPageAemEntity> __insertionAdapterOfPlaceNewBidPageAemEntity;

    /**
     * One converter serves both directions, labels to JSON on insert and JSON to labels on read,
     * so the two conversions must stay in step.
     */
    public final LifeStyleBidTypeConverter converter = new LifeStyleBidTypeConverter();

    public PlaceNewBidDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // bind fills the four placeholders by position, so indexes 1 to 4 must follow the column
        // order written in createQuery.
        this.__insertionAdapterOfPlaceNewBidPageAemEntity = new EntityInsertionAdapter<PlaceNewBidPageAemEntity>(__db) {
            @Override
            @NonNull
            public String createQuery()  {
                return "INSERT OR REPLACE INTO `placeNewBidPage` (`id`,`aemLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final PlaceNewBidPageAemEntity entity)  {
                statement.bindLong(1, entity.getId());
                final String _tmp = converter.fromLabelsPlaceNewBidToJsonString(entity.getAemLabels());
                // A null from the converter is stored as SQL NULL, which getPlaceNewBidPage reads
                // back as a null string before converting it.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                statement.bindLong(3, entity.getUpdatedAt());
                // buildVersionCode is a nullable Integer, and passing a null to bindLong would
                // throw when it is unboxed, hence the separate null branch.
                if (entity.getBuildVersionCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getBuildVersionCode());
                }
            }
        };
        new PlaceNewBidDeleteStatement(__db);
    }

    @Override
    public Object insertPlaceNewBidPage(final PlaceNewBidPageAemEntity entity,
            final Continuation<? super Unit> $completion) {
        // The true flag runs the work as a transaction. setTransactionSuccessful is reached only
        // if insert returns normally, so an exception makes endTransaction roll the insert back.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPlaceNewBidPageAemEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getPlaceNewBidPage(final Continuation<? super PlaceNewBidPageAemEntity> $completion) {
        // There is no ORDER BY, so when several rows exist the one mapped is whichever row SQLite
        // yields first.
        final String _sql = "SELECT * FROM placeNewBidPage";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction. The cancellation signal lets a cancelled coroutine abort the
        // running query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaceNewBidPageAemEntity>() {
            @Override
            public PlaceNewBidPageAemEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are located by name, so getColumnIndexOrThrow raises an exception if
                    // any of the four columns is missing from the table.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAemLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "aemLabels");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
                    final PlaceNewBidPageAemEntity _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final LabelsPlaceNewBid _tmpAemLabels;
                        final String _tmp;
                        // A NULL aemLabels column hands null to the converter, so the labels
                        // become whatever toLabelsPlaceNewBid returns for null.
                        if (_cursor.isNull(_cursorIndexOfAemLabels)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAemLabels);
                        }
                        _tmpAemLabels = converter.toLabelsPlaceNewBid(_tmp);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final Integer _tmpBuildVersionCode;
                        // isNull is checked first, so a NULL column yields a null Integer rather
                        // than a number.
                        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
                            _tmpBuildVersionCode = null;
                        } else {
                            _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
                        }
                        _result = new PlaceNewBidPageAemEntity(_tmpId,_tmpAemLabels,_tmpUpdatedAt,_tmpBuildVersionCode);
                    } else {
                        // An empty table gives null, so callers must handle a missing page.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor closes and the pooled query returns even when a column lookup
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // True when the newest cached page is less than durationMillis old (an hour by default) and
    // matches the given build version.
    @Override
    public Object isPlaceNewBidPageFresh(final Integer buildVersionCode, final long durationMillis, final Continuation<? super Boolean> $completion) {
        // strftime gives seconds, so it is scaled by 1000 to match millisecond updatedAt. For
        // example, at now = 1,700,000,000,000 ms the default hour's cutoff is 1,699,996,400,000.
        // The two subqueries pick the newest updatedAt and the highest buildVersionCode
        // independently, possibly from different rows. An empty table yields NULL and therefore 0.
        final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM placeNewBidPage ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM placeNewBidPage ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
        // There are two placeholders: the first is the duration subtracted from now, and the
        // second is the version compared with ==.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // durationMillis, by default 3,600,000 ms = 60 × 60 × 1000, one hour.
        _statement.bindLong(_argIndex, durationMillis);
        _argIndex = 2;
        // A null version binds NULL, and NULL == NULL is NULL in SQL, so the CASE takes its ELSE
        // branch and the answer is then always 0.
        if (buildVersionCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, buildVersionCode);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Binding ends here, and IsPlaceNewBidPageFreshCallable both runs the statement and
        // releases it.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new IsPlaceNewBidPageFreshCallable(this, _statement), $completion);
    }
}
