/*
 * Stores and reads one cached leave-history screen configuration in the leaveHistoryAem table
 * through Room, and checks whether that cache is still fresh. Writes go through an insertion
 * adapter that binds each entity field to a numbered parameter; nested objects and lists are
 * flattened to strings by the shared converter. Reads run the reverse path, turning columns back
 * into objects with the matching converter methods. Every public method hands its work to
 * CoroutinesRoom.execute with the caller's continuation. The database handle, the adapter and the
 * single converter instance are shared state, set up once in the constructor or at field
 * initialisation.
 */
package com.bratano.myAIApp.features.leave.data.source.local;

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

import com.bratano.myAIApp.features.leave.data.model.convertor.LeaveAemHistoryEntityConverter;
import com.bratano.myAIApp.features.leave.data.model.entity.EmptyDataAem;
import com.bratano.myAIApp.features.leave.data.model.entity.FinancialYearDialog;
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity;
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryData;
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryStatusTab;
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawBottomSheetEntity;
import com.bratano.myaiappcomponents.common.IconData;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LeaveHistoryDao_Impl implements LeaveHistoryDao {
    /**
     * Single database handle used by every query and by the insert transaction, so all reads and
     * writes here go through the same Room instance.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for each insert, so the INSERT text and bind logic
     * are defined in one place.
     */
    private final EntityInsertionAdapter<LeaveHistoryAemEntity> __insertionAdapterOfLeaveHistoryAemEntity;

    /**
     * One converter serves both directions; each from method used when binding must produce a
     * string that the matching to method reads back, or a stored field will not survive the round
     * trip.
     */
    private final LeaveAemHistoryEntityConverter __leaveAemHistoryEntityConverter = new LeaveAemHistoryEntityConverter();

    public LeaveHistoryDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter captures the converter field, so that field must be initialised
        // before this line runs; field initialisers run before the constructor body, which
        // guarantees it.
        this.__insertionAdapterOfLeaveHistoryAemEntity = new EntityInsertionAdapter<LeaveHistoryAemEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes a uniqueness conflict, such as a repeated key, delete the old
                // row and insert the new one instead of failing. The column order here fixes the
                // bind indexes below, from id at 1 to buildVersionCode at 14.
                return "INSERT OR REPLACE INTO `leaveHistoryAem` (`id`,`backIcon`,`pageTitle`,`labelFY`,`updatedAt`,`iconDownArrow`,`iconLeftArrow`,`iconRightArrow`,`labelLeaveStatus`,`filterTabs`,`financialYearDialog`,`emptyData`,`withdraw`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final LeaveHistoryAemEntity entity) {
                // Indexes are 1-based. Both id and updatedAt come from primitive getters, so they
                // have no null branch.
                statement.bindLong(1, entity.getId());
                // The converter decides the text form of the icon; a null result is stored as SQL
                // NULL rather than as a string.
                final String _tmp = __leaveAemHistoryEntityConverter.fromIconData(entity.getBackIcon());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // Plain string fields are bound as they are; a null getter result becomes NULL in
                // column 3.
                if (entity.getPageTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPageTitle());
                }
                if (entity.getLabelFY() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLabelFY());
                }
                // updatedAt is written unchanged; isLeaveHistoryCacheValid compares it against the
                // current time in milliseconds, so callers must store it in that unit.
                statement.bindLong(5, entity.getUpdatedAt());
                if (entity.getIconDownArrow() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getIconDownArrow());
                }
                if (entity.getIconLeftArrow() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getIconLeftArrow());
                }
                if (entity.getIconRightArrow() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getIconRightArrow());
                }
                final String _tmp_1 = __leaveAemHistoryEntityConverter.fromLeaveData(entity.getLabelLeaveStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                // The whole tab list is stored as one text value in a single column, not as
                // separate rows.
                final String _tmp_2 = __leaveAemHistoryEntityConverter.fromLeaveHistoryStatusTabList(entity.getFilterTabs());
                if (_tmp_2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_2);
                }
                final String _tmp_3 = __leaveAemHistoryEntityConverter.fromFinancialYearDialog(entity.getFinancialYearDialog());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
                final String _tmp_4 = __leaveAemHistoryEntityConverter.fromEmptyDataAem(entity.getEmptyData());
                if (_tmp_4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_4);
                }
                final String _tmp_5 = __leaveAemHistoryEntityConverter.fromWithdrawBottomSheet(entity.getWithdraw());
                if (_tmp_5 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_5);
                }
                // A null buildVersionCode is stored as NULL. If every row has NULL here, the
                // newest-version subquery in the cache check yields NULL and the check returns
                // false.
                if (entity.getBuildVersionCode() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getBuildVersionCode());
                }
            }
        };
    }

    /**
     * Suspends until the row is written. The true flag tells Room this work runs inside a
     * transaction.
     */
    @Override
    public Object insertLeaveHistory(final LeaveHistoryAemEntity leaveHistory,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The transaction is marked successful only after insert returns. If insert
                // throws, endTransaction in the finally block rolls the write back, and the
                // exception reaches the caller's coroutine.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLeaveHistoryAemEntity.insert(leaveHistory);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the first row the cursor yields, or null when the table is empty. The query has no
     * WHERE or ORDER BY, so with more than one row the query itself does not fix which row comes
     * back.
     */
    @Override
    public Object getLeaveHistory(final Continuation<? super LeaveHistoryAemEntity> $completion) {
        final String _sql = "SELECT * FROM leaveHistoryAem";
        // Zero bind arguments; the statement goes back to Room's pool in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets a cancelled coroutine signal the read to stop.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LeaveHistoryAemEntity>() {
            @Override
            @NonNull
            public LeaveHistoryAemEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column is looked up by name. getColumnIndexOrThrow fails at once if a
                    // column is missing, rather than reading the wrong position.
                    final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBackIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "backIcon");
                    final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
                    final int _cursorIndexOfLabelFY = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFY");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfIconDownArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDownArrow");
                    final int _cursorIndexOfIconLeftArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconLeftArrow");
                    final int _cursorIndexOfIconRightArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRightArrow");
                    final int _cursorIndexOfLabelLeaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "labelLeaveStatus");
                    final int _cursorIndexOfFilterTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "filterTabs");
                    final int _cursorIndexOfFinancialYearDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "financialYearDialog");
                    final int _cursorIndexOfEmptyData = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyData");
                    final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
                    final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
                    final LeaveHistoryAemEntity _result;
                    // moveToFirst is false on an empty table, which leads to the null result in
                    // the else branch.
                    if (_cursor.moveToFirst()) {
                        final long _tmpHistoryId;
                        _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
                        final IconData _tmpBackIcon;
                        final String _tmp;
                        // A NULL column is passed to the converter as null, not read with
                        // getString, so the converter alone decides what a missing icon becomes.
                        if (_cursor.isNull(_cursorIndexOfBackIcon)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfBackIcon);
                        }
                        _tmpBackIcon = __leaveAemHistoryEntityConverter.toIconData(_tmp);
                        final String _tmpPageTitle;
                        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
                            _tmpPageTitle = null;
                        } else {
                            _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
                        }
                        final String _tmpLabelFY;
                        if (_cursor.isNull(_cursorIndexOfLabelFY)) {
                            _tmpLabelFY = null;
                        } else {
                            _tmpLabelFY = _cursor.getString(_cursorIndexOfLabelFY);
                        }
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final String _tmpIconDownArrow;
                        if (_cursor.isNull(_cursorIndexOfIconDownArrow)) {
                            _tmpIconDownArrow = null;
                        } else {
                            _tmpIconDownArrow = _cursor.getString(_cursorIndexOfIconDownArrow);
                        }
                        final String _tmpIconLeftArrow;
                        if (_cursor.isNull(_cursorIndexOfIconLeftArrow)) {
                            _tmpIconLeftArrow = null;
                        } else {
                            _tmpIconLeftArrow = _cursor.getString(_cursorIndexOfIconLeftArrow);
                        }
                        final String _tmpIconRightArrow;
                        if (_cursor.isNull(_cursorIndexOfIconRightArrow)) {
                            _tmpIconRightArrow = null;
                        } else {
                            _tmpIconRightArrow = _cursor.getString(_cursorIndexOfIconRightArrow);
                        }
                        final LeaveHistoryData _tmpLabelLeaveStatus;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLabelLeaveStatus)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLabelLeaveStatus);
                        }
                        // Each nested field uses the to method that mirrors the from method used
                        // when binding, in the same column order as the insert.
                        _tmpLabelLeaveStatus = __leaveAemHistoryEntityConverter.toLeaveData(_tmp_1);
                        final List<LeaveHistoryStatusTab> _tmpFilterTabs;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFilterTabs)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFilterTabs);
                        }
                        _tmpFilterTabs = __leaveAemHistoryEntityConverter.toLeaveHistoryStatusTabList(_tmp_2);
                        final FinancialYearDialog _tmpFinancialYearDialog;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfFinancialYearDialog)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfFinancialYearDialog);
                        }
                        _tmpFinancialYearDialog = __leaveAemHistoryEntityConverter.toFinancialYearDialog(_tmp_3);
                        final EmptyDataAem _tmpEmptyData;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfEmptyData)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfEmptyData);
                        }
                        _tmpEmptyData = __leaveAemHistoryEntityConverter.toEmptyDataAem(_tmp_4);
                        final WithdrawBottomSheetEntity _tmpWithdraw;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfWithdraw)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfWithdraw);
                        }
                        _tmpWithdraw = __leaveAemHistoryEntityConverter.toWithdrawBottomSheet(_tmp_5);
                        // Integer rather than int keeps a NULL column as null instead of turning
                        // it into 0.
                        final Integer _tmpBuildVersionCode;
                        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
                            _tmpBuildVersionCode = null;
                        } else {
                            _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
                        }
                        // Arguments follow the entity constructor's order; swapping two same-typed
                        // string fields here would compile but mix up the icons or labels.
                        _result = new LeaveHistoryAemEntity(_tmpHistoryId,_tmpBackIcon,_tmpPageTitle,_tmpLabelFY,_tmpUpdatedAt,_tmpIconDownArrow,_tmpIconLeftArrow,_tmpIconRightArrow,_tmpLabelLeaveStatus,_tmpFilterTabs,_tmpFinancialYearDialog,_tmpEmptyData,_tmpWithdraw,_tmpBuildVersionCode);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement happen in finally, so they
                    // also run when a converter throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Resolves to true only when the newest updatedAt lies within durationMillis of now and the
     * highest stored buildVersionCode equals the given one. A mismatch on either test gives false.
     */
    @Override
    public Object isLeaveHistoryCacheValid(final Integer buildVersionCode, final long durationMillis,
            final Continuation<? super Boolean> $completion) {
        // strftime('%s','now') gives Unix seconds, and multiplying by 1000 puts it in milliseconds
        // like updatedAt. For example, now = 1,700,000,000 s gives 1,700,000,000,000 ms.
        // Subtracting the default 3,600,000 leaves 1,699,996,400,000, which the newest updatedAt
        // must reach. Each subquery picks its own row: the newest updatedAt and the highest
        // buildVersionCode. On an empty table both are NULL, so the CASE falls to 0.
        final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM leaveHistoryAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM leaveHistoryAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
        // Two placeholders, filled in order: the age window first, then the version to match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // cached data stays valid for durationMillis, one hour by default
        _statement.bindLong(_argIndex, durationMillis);
        _argIndex = 2;
        // A null argument binds NULL. In SQL, NULL == NULL is not true, so a null version always
        // gives 0 and the method returns false. For example, stored version 42 with argument null
        // gives false, and so does argument 42 when the stored version is NULL.
        if (buildVersionCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, buildVersionCode);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // False marks this as a plain read with no transaction; the cancellation signal lets the
        // caller's cancellation stop it.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            @NonNull
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    // A SELECT with no FROM returns exactly one row, so moveToFirst succeeds. The
                    // else branch returns false as a fallback.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        _tmp = _cursor.getInt(0);
                        // The CASE yields only 1 or 0, so any non-zero value maps to true.
                        _result = _tmp != 0;
                    } else {
                        _result = false;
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
