/*
 * Stores and reads work qualification rows in myDocWorkQualification. insertAll writes a whole
 * list through the insertion adapter inside one transaction, deleteAll empties the table with a
 * shared prepared statement, and getAll maps every row back to an entity. insertAll and getAll
 * suspend and finish through CoroutinesRoom.execute, while deleteAll blocks the calling thread.
 * Both helper objects are built once in the constructor and shared by every call on this instance.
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

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocWorkQualificationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDocWorkQualificationDao_Impl implements MyDocWorkQualificationDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<MyDocWorkQualificationEntity> insertionAdapter;

  // Must be acquired and released around each use so that Room can hand the same statement out
  // again.
  public final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public MyDocWorkQualificationDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new MyDocWorkQualificationDao_Impl$1(database);
    this.preparedStmtOfDeleteAll = new MyDocWorkQualificationDao_Impl$2(database);
  }

  @Override
  public Object insertAll(final List<MyDocWorkQualificationEntity> entities,
      final Continuation<? super Unit> $completion) {
    // The true flag selects Room's transaction dispatcher. The explicit transaction makes the list
    // all-or-nothing, because endTransaction in finally rolls back every row unless
    // setTransactionSuccessful was reached. An empty list commits a transaction that changes
    // nothing.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // Room throws here if this blocking call is made while a suspending transaction is active,
    // instead of running it.
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    try {
      database.beginTransaction();
      try {
        // The count of deleted rows is discarded. Deleting from an empty table succeeds with
        // nothing removed.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getAll(
      final Continuation<? super List<MyDocWorkQualificationEntity>> $completion) {
    final String _sql = "SELECT * FROM myDocWorkQualification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a plain read, and the cancellation signal stops the query if the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<MyDocWorkQualificationEntity>>() {
      @Override
      @NonNull
      public List<MyDocWorkQualificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are resolved by name once before the loop, and a missing column throws instead
          // of reading a wrong field.
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDate");
          final int _cursorIndexOfExpiryDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDays");
          final int _cursorIndexOfQualificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "qualificationName");
          final int _cursorIndexOfRenewalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "renewalDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGoingToExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "goingToExpire");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final int _cursorIndexOfQualificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "qualificationStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          // Sized from the row count. The list is empty, never null, when the table has no rows.
          final List<MyDocWorkQualificationEntity> _result = new ArrayList<MyDocWorkQualificationEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and is
          // skipped entirely on an empty cursor.
          while (_cursor.moveToNext()) {
            final MyDocWorkQualificationEntity _item;
            final long _tmpRecordId;
            _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpIssueDate;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmpIssueDate = null;
            } else {
              _tmpIssueDate = _cursor.getString(_cursorIndexOfIssueDate);
            }
            final Integer _tmpExpiryDays;
            // Each nullable column is tested with isNull first so that SQL NULL becomes a Java
            // null rather than whatever the typed getter yields for NULL.
            if (_cursor.isNull(_cursorIndexOfExpiryDays)) {
              _tmpExpiryDays = null;
            } else {
              _tmpExpiryDays = _cursor.getInt(_cursorIndexOfExpiryDays);
            }
            final String _tmpQualificationName;
            if (_cursor.isNull(_cursorIndexOfQualificationName)) {
              _tmpQualificationName = null;
            } else {
              _tmpQualificationName = _cursor.getString(_cursorIndexOfQualificationName);
            }
            final String _tmpRenewalDate;
            if (_cursor.isNull(_cursorIndexOfRenewalDate)) {
              _tmpRenewalDate = null;
            } else {
              _tmpRenewalDate = _cursor.getString(_cursorIndexOfRenewalDate);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Boolean _tmpGoingToExpire;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfGoingToExpire)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGoingToExpire);
            }
            // NULL gives null, 0 gives false, and any other value gives true, so a stored 2 reads
            // back as true.
            _tmpGoingToExpire = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpExpired;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpired)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfExpired);
            }
            _tmpExpired = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpQualificationStatus;
            if (_cursor.isNull(_cursorIndexOfQualificationStatus)) {
              _tmpQualificationStatus = null;
            } else {
              _tmpQualificationStatus = _cursor.getInt(_cursorIndexOfQualificationStatus);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpBuildVersionCode;
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            // The arguments follow the entity constructor's order, which here matches the table's
            // column order.
            _item = new MyDocWorkQualificationEntity(_tmpRecordId,_tmpExpiryDate,_tmpIssueDate,_tmpExpiryDays,_tmpQualificationName,_tmpRenewalDate,_tmpStatus,_tmpGoingToExpire,_tmpExpired,_tmpQualificationStatus,_tmpType,_tmpBuildVersionCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and statement are freed in finally even when mapping a row throws, so the
          // statement must not be reused after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
