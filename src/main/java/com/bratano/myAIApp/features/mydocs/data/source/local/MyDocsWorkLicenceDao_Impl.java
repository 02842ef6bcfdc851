/*
 * Provides the stored work-licence records through Room: a batch insert run as a coroutine, a
 * blocking delete of the whole table, and a coroutine read of every row. The constructor builds
 * two helpers on the same database, and all three methods rely on them. The insertion adapter
 * supplies the insert-or-replace statement, and the shared statement supplies the delete. Writes
 * run inside explicit transactions, so a failure part-way leaves the table unchanged. Reads look
 * up each column by name and turn nullable integers back into booleans, mirroring how the insert
 * adapter bound them.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkLicenseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MyDocsWorkLicenceDao_Impl implements MyDocsWorkLicenceDao {
    /**
     * The single database used for every transaction, statement and query in this class.
     */
    public final RoomDatabase __db;

    /**
     * Binds and runs the insert-or-replace statement for each entity passed to it.
     */
    public final EntityInsertionAdapter<MyDocWorkLicenseEntity> __insertionAdapterOfMyDocWorkLicenseEntity;

    /**
     * Cached compiled delete statement; each `acquire` must be paired with a `release`.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MyDocsWorkLicenceDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyDocWorkLicenseEntity = new MyDocsWorkLicenceDao_Impl$1(__db);
        this.__preparedStmtOfDeleteAll = new MyDocsWorkLicenceDao_Impl$2(__db);
    }

    @Override
    public Object insertAll(final List<MyDocWorkLicenseEntity> entities,
            final Continuation<? super Unit> $completion) {
        // The `true` argument marks the work as transactional, so Room runs the Callable off the
        // caller and resumes the coroutine with `Unit` when it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Wrapping the whole batch in one transaction makes it all-or-nothing. If the
                // fourth of five entities fails to insert, the first three are rolled back rather
                // than kept.
                __db.beginTransaction();
                try {
                    // An empty list inserts nothing, and the empty transaction still commits.
                    __insertionAdapterOfMyDocWorkLicenseEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure; it commits only if
                    // `setTransactionSuccessful` was reached and otherwise rolls back.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void deleteAll() {
        // `deleteAll` is a blocking call, not a suspending one. Room checks here that it is not
        // being made inside a suspending transaction that this call could not join, and throws if
        // it is.
        __db.assertNotSuspendingTransaction();
        // The outer try/finally returns the shared statement to its holder even if the delete
        // throws, so later calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // Removes every row; the affected-row count is ignored. On an empty table it
                // affects 0 rows and still commits.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Object getAll(final Continuation<? super List<MyDocWorkLicenseEntity>> $completion) {
        // No WHERE clause and no ORDER BY, so every row is returned in whatever order SQLite
        // yields.
        final String _sql = "SELECT * FROM myDocWorklicense";
        // Zero bind arguments, because the query has no placeholders; the pooled query object is
        // released in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets Room abandon the read when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // `false` means no transaction is opened for this read-only query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyDocWorkLicenseEntity>>() {
            @Override
            @NonNull
            public List<MyDocWorkLicenseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up once by name before the loop, so the order of `SELECT
                    // *` columns does not matter. `getColumnIndexOrThrow` throws if a column such
                    // as `buildVersionCode` is missing from the table.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
                    final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    final int _cursorIndexOfDocumentReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentReferenceNumber");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    final int _cursorIndexOfEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "effectiveDate");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
                    final int _cursorIndexOfExpiryDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDays");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfIssueCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCountryCode");
                    final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
                    final int _cursorIndexOfIssuePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "issuePlace");
                    final int _cursorIndexOfIssuingAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "issuingAuthority");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
                    final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
                    final int _cursorIndexOfGoingToExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "goingToExpire");
                    final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
                    // Sized from the row count; an empty table yields an empty list, never null.
                    final List<MyDocWorkLicenseEntity> _result = new ArrayList<MyDocWorkLicenseEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so each `moveToNext` visits one row
                    // until none remain.
                    while (_cursor.moveToNext()) {
                        final MyDocWorkLicenseEntity _item;
                        final long _tmpId;
                        // Read with no null check, matching the insert side, which always writes
                        // the id.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpAdditionalInfo;
                        // Each nullable column is tested with `isNull` before reading, so SQL NULL
                        // becomes Java null rather than whatever the cursor getter would return
                        // for it.
                        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                            _tmpAdditionalInfo = null;
                        } else {
                            _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
                        }
                        final String _tmpDocumentNumber;
                        if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
                            _tmpDocumentNumber = null;
                        } else {
                            _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
                        }
                        final String _tmpDocumentReferenceNumber;
                        if (_cursor.isNull(_cursorIndexOfDocumentReferenceNumber)) {
                            _tmpDocumentReferenceNumber = null;
                        } else {
                            _tmpDocumentReferenceNumber = _cursor.getString(_cursorIndexOfDocumentReferenceNumber);
                        }
                        final String _tmpDocumentType;
                        if (_cursor.isNull(_cursorIndexOfDocumentType)) {
                            _tmpDocumentType = null;
                        } else {
                            _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
                        }
                        final String _tmpEffectiveDate;
                        if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
                            _tmpEffectiveDate = null;
                        } else {
                            _tmpEffectiveDate = _cursor.getString(_cursorIndexOfEffectiveDate);
                        }
                        final String _tmpExpiryDate;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmpExpiryDate = null;
                        } else {
                            _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        // The explicit `isNull` check matters most for numbers. `getInt` on a NULL
                        // column gives 0, so without it a missing `expiryDays` would be
                        // indistinguishable from 0 days.
                        final Integer _tmpExpiryDays;
                        if (_cursor.isNull(_cursorIndexOfExpiryDays)) {
                            _tmpExpiryDays = null;
                        } else {
                            _tmpExpiryDays = _cursor.getInt(_cursorIndexOfExpiryDays);
                        }
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        } else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpIssueCountryCode;
                        if (_cursor.isNull(_cursorIndexOfIssueCountryCode)) {
                            _tmpIssueCountryCode = null;
                        } else {
                            _tmpIssueCountryCode = _cursor.getString(_cursorIndexOfIssueCountryCode);
                        }
                        final String _tmpIssueDate;
                        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                            _tmpIssueDate = null;
                        } else {
                            _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
                        }
                        final String _tmpIssuePlace;
                        if (_cursor.isNull(_cursorIndexOfIssuePlace)) {
                            _tmpIssuePlace = null;
                        } else {
                            _tmpIssuePlace = _cursor.getString(_cursorIndexOfIssuePlace);
                        }
                        final String _tmpIssuingAuthority;
                        if (_cursor.isNull(_cursorIndexOfIssuingAuthority)) {
                            _tmpIssuingAuthority = null;
                        } else {
                            _tmpIssuingAuthority = _cursor.getString(_cursorIndexOfIssuingAuthority);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        } else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpMiddleName;
                        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                            _tmpMiddleName = null;
                        } else {
                            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                        }
                        final String _tmpNationality;
                        if (_cursor.isNull(_cursorIndexOfNationality)) {
                            _tmpNationality = null;
                        } else {
                            _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
                        }
                        final String _tmpPriority;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Decodes the three-state boolean: NULL gives null, 0 gives false, and any
                        // other integer gives true. For example, a stored 1 from the insert
                        // adapter reads back as true, and a stored 2 would also read as true.
                        final Boolean _tmpExpired;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfExpired)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfExpired);
                        }
                        if (_tmp == null) {
                            _tmpExpired = null;
                        } else {
                            _tmpExpired = _tmp != 0;
                        }
                        // Same decoding as `expired`, applied to `goingToExpire`.
                        final Boolean _tmpGoingToExpire;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGoingToExpire)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfGoingToExpire);
                        }
                        if (_tmp_1 == null) {
                            _tmpGoingToExpire = null;
                        } else {
                            _tmpGoingToExpire = _tmp_1 != 0;
                        }
                        // Nullable integer handled like `expiryDays`, so NULL stays null instead
                        // of becoming 0.
                        final Integer _tmpBuildVersionCode;
                        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
                            _tmpBuildVersionCode = null;
                        } else {
                            _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
                        }
                        // The 21 arguments follow the same column order as the insert statement.
                        // Reordering them would silently put values into the wrong fields whenever
                        // the types happen to match.
                        _item = new MyDocWorkLicenseEntity(_tmpId,_tmpAdditionalInfo,_tmpDocumentNumber,_tmpDocumentReferenceNumber,_tmpDocumentType,_tmpEffectiveDate,_tmpExpiryDate,_tmpExpiryDays,_tmpFirstName,_tmpIssueCountryCode,_tmpIssueDate,_tmpIssuePlace,_tmpIssuingAuthority,_tmpLastName,_tmpMiddleName,_tmpNationality,_tmpPriority,_tmpStatus,_tmpExpired,_tmpGoingToExpire,_tmpBuildVersionCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen even if reading a
                    // row throws, so neither is leaked.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
