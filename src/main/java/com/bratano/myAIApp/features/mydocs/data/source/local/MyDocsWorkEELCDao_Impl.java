/*
 * Stores and reads EELC PDF rows in the myDocWorkEELCPdf table through Room. insertAll and getAll
 * take a Continuation and run through CoroutinesRoom.execute. deleteAll, updateStarred and
 * updateLocalPath block the calling thread. Each write runs its statement inside a transaction
 * that commits only when setTransactionSuccessful is reached. The insert adapter and the three
 * shared statements are built once in the constructor against the given database and reused for
 * every call. The starred flag is stored as an integer and read back as a boolean, so
 * updateStarred and insertAll agree with getAll.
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

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkEELCEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the myDocWorkEELCPdf table: one insert adapter and three shared statements (delete
 * all, star flag, local path), all tied to the database passed in.
 */
public final class MyDocsWorkEELCDao_Impl implements MyDocsWorkEELCDao {
    /**
     * Every adapter, statement and query in this class runs against this database.
     */
    public final RoomDatabase __db;

    /**
     * Inserts use INSERT OR REPLACE, so a row that conflicts on a key replaces the stored one
     * instead of failing.
     */
    public final EntityInsertionAdapter<MyDocWorkEELCEntity> __insertionAdapterOfMyDocWorkEELCEntity;

    /**
     * Shared statements keep one compiled statement, which each method acquires and releases
     * around its use.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfUpdateStarred;

    public final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

    public MyDocsWorkEELCDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The adapter binds each entity's fields by position, so the bind order must follow the
        // column list in the query.
        this.__insertionAdapterOfMyDocWorkEELCEntity = new EntityInsertionAdapter<MyDocWorkEELCEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `myDocWorkEELCPdf` (`pdfId`,`pdfFileIconPath`,`registrationNumber`,`documentTitle`,`documentPath`,`localPath`,`starred`,`accordionName`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final MyDocWorkEELCEntity entity) {
                // pdfId is bound with no null check, so entities must carry a non-null pdfId.
                statement.bindString(1, entity.getPdfId());
                if (entity.getPdfFileIconPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPdfFileIconPath());
                }
                if (entity.getRegistrationNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getRegistrationNumber());
                }
                if (entity.getDocumentTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDocumentTitle());
                }
                if (entity.getDocumentPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDocumentPath());
                }
                if (entity.getLocalPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLocalPath());
                }
                // starred is stored as 1 or 0; getAll reads any non-zero value back as true.
                final int _tmp = entity.getStarred() ? 1 : 0;
                statement.bindLong(7, _tmp);
                if (entity.getAccordionName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAccordionName());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM myDocWorkEELCPdf";
            }
        };
        this.__preparedStmtOfUpdateStarred = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE myDocWorkEELCPdf SET starred = ? WHERE pdfId = ?";
            }
        };
        this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE myDocWorkEELCPdf SET localPath = ? WHERE pdfId = ?";
            }
        };
    }

    @Override
    public Object insertAll(final List<MyDocWorkEELCEntity> list,
            final Continuation<? super Unit> $completion) {
        // The second argument asks for Room's transaction context. The body also opens its own
        // transaction, so the whole list is written or none of it.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An empty list commits a transaction that writes no rows.
                    __insertionAdapterOfMyDocWorkEELCEntity.insert(list);
                    // Without this call, endTransaction rolls back every row inserted above.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void deleteAll() {
        // Stops this blocking write from being called inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // The compiled statement is taken from the shared holder and must be released whether or
        // not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release runs in the outer finally, so the statement is returned even if the
            // transaction throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void updateStarred(final int value, final String pdfId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStarred.acquire();
        int _argIndex = 1;
        // The value is stored as given. With the 0/1 convention from insertAll, updateStarred(1,
        // id) makes getAll report starred as true, and so would 2.
        _stmt.bindLong(_argIndex, value);
        _argIndex = 2;
        // A null pdfId binds NULL, and WHERE pdfId = NULL matches no row in SQL, so the update
        // changes nothing.
        if (pdfId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pdfId);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateStarred.release(_stmt);
        }
    }

    @Override
    public void updateLocalPath(final String localPath, final String pdfId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
        int _argIndex = 1;
        // A null localPath clears the stored path for the matching row.
        if (localPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, localPath);
        }
        _argIndex = 2;
        if (pdfId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pdfId);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateLocalPath.release(_stmt);
        }
    }

    @Override
    public Object getAll(final Continuation<? super List<MyDocWorkEELCEntity>> $completion) {
        final String _sql = "SELECT * FROM myDocWorkEELCPdf";
        // The query has no parameters, so it is acquired with 0 bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal is handed to CoroutinesRoom.execute, which ties the query to the
        // coroutine's cancellation.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyDocWorkEELCEntity>>() {
            @Override
            @NonNull
            public List<MyDocWorkEELCEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once before the loop; a missing column throws
                    // here and not per row.
                    final int _cursorIndexOfPdfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfId");
                    final int _cursorIndexOfPdfFileIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfFileIconPath");
                    final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNumber");
                    final int _cursorIndexOfDocumentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTitle");
                    final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "documentPath");
                    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    final int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                    final int _cursorIndexOfAccordionName = CursorUtil.getColumnIndexOrThrow(_cursor, "accordionName");
                    // The list is sized to the row count, and an empty table yields an empty list,
                    // not null.
                    final List<MyDocWorkEELCEntity> _result = new ArrayList<MyDocWorkEELCEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // pdfId is read without an isNull check, matching the non-null pdfId bound
                        // on insert.
                        final String _tmpPdfId = _cursor.getString(_cursorIndexOfPdfId);
                        final String _tmpPdfFileIconPath = _cursor.isNull(_cursorIndexOfPdfFileIconPath) ? null : _cursor.getString(_cursorIndexOfPdfFileIconPath);
                        final String _tmpRegistrationNumber = _cursor.isNull(_cursorIndexOfRegistrationNumber) ? null : _cursor.getString(_cursorIndexOfRegistrationNumber);
                        final String _tmpDocumentTitle = _cursor.isNull(_cursorIndexOfDocumentTitle) ? null : _cursor.getString(_cursorIndexOfDocumentTitle);
                        final String _tmpDocumentPath = _cursor.isNull(_cursorIndexOfDocumentPath) ? null : _cursor.getString(_cursorIndexOfDocumentPath);
                        final String _tmpLocalPath = _cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath);
                        // Any non-zero integer reads as starred.
                        final boolean _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                        final String _tmpAccordionName = _cursor.isNull(_cursorIndexOfAccordionName) ? null : _cursor.getString(_cursorIndexOfAccordionName);
                        // Arguments follow the entity constructor's order, which here matches the
                        // column order used on insert.
                        _result.add(new MyDocWorkEELCEntity(_tmpPdfId, _tmpPdfFileIconPath, _tmpRegistrationNumber, _tmpDocumentTitle, _tmpDocumentPath, _tmpLocalPath, _tmpStarred, _tmpAccordionName));
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are released in finally, so a failure while
                    // reading rows still frees both.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
