/*
 * Stores and reads one employee profile row in profile_emp_data and tells whether that cached row
 * is still fresh. insert binds an entity through insertionAdapter, turns its EmpData into JSON
 * with Gson and commits it in a transaction. getProfile reads the first row back and parses that
 * JSON into EmpData. isCacheValid checks the newest updatedAt and the highest buildVersionCode
 * against the current time and a caller's version. Every method returns through
 * CoroutinesRoom.execute, so each one suspends and finishes through its Continuation.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bratano.myAIApp.features.mydocs.data.model.convertor.ProfileTypeConverter;
import com.bratano.myAIApp.features.mydocs.data.model.convertor.EmpDataTypeToken;
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmpData;
import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implementation of {@link MyDocProfileDao} using Room's Java API.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDocProfileDao_Impl implements MyDocProfileDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<EmployeeProfileDataEntity> insertionAdapter;

  public final ProfileTypeConverter profileTypeConverter = new ProfileTypeConverter();

  public MyDocProfileDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means a row that conflicts on a key or unique constraint replaces the
    // stored one instead of failing.
    this.insertionAdapter = new EntityInsertionAdapter<EmployeeProfileDataEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profile_emp_data` (`id`,`data`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)";
      }

      // Binds placeholders 1 to 4 in column-list order. A null EmpData is stored as SQL NULL;
      // otherwise it is stored as JSON text from a fresh Gson.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EmployeeProfileDataEntity entity) {
        statement.bindLong(1, entity.getId());
        final EmpData _tmp = entity.getData();
        final String _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          profileTypeConverter.getClass();
          final Gson gson = new Gson();
          _tmp_1 = gson.toJson(_tmp);
        }
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindLong(3, entity.getUpdatedAt());
        // A null buildVersionCode is stored as NULL rather than 0, which keeps it distinct in
        // isCacheValid's equality test.
        if (entity.getBuildVersionCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBuildVersionCode());
        }
      }
    };
    new MyDocProfileDao_Impl$2(database);
  }

  // Yields true only when the newest updatedAt lies within durationMillis of now and the highest
  // buildVersionCode equals currentVersionCode. Example: durationMillis 3600000 with the newest
  // row written 1800000 ms ago passes the first test. A stored code of 12 with currentVersionCode
  // 12 then gives true, while 13 gives false.
  @Override
  public Object isCacheValid(final Integer currentVersionCode, final long durationMillis,
      final Continuation<? super Boolean> $completion) {
    // strftime('%s','now') is whole seconds, so multiplying by 1000 gives milliseconds at
    // one-second precision. On an empty table both subqueries are NULL and the CASE falls to 0. A
    // NULL currentVersionCode also makes the == test NULL, so the result is 0.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM profile_emp_data ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM profile_emp_data ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, durationMillis);
    _argIndex = 2;
    if (currentVersionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, currentVersionCode);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new MyDocProfileDao_Impl$5(this, _statement), $completion);
  }

  @Override
  public Object insert(final EmployeeProfileDataEntity profile,
      final Continuation<? super Unit> $completion) {
    // The true flag selects Room's transaction dispatcher. Inside, endTransaction in finally rolls
    // the insert back unless setTransactionSuccessful was reached.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(profile);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProfile(
      final Continuation<? super EmployeeProfileDataEntity> $completion) {
    final String _sql = "SELECT * FROM profile_emp_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Returns only the first row, or null when the table is empty; any further rows are ignored.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<EmployeeProfileDataEntity>() {
      @Override
      @Nullable
      public EmployeeProfileDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of reading the wrong
          // field.
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final EmployeeProfileDataEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final EmpData _tmpProfileData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProfileData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProfileData);
            }
            profileTypeConverter.getClass();
            final Type _type = new EmpDataTypeToken().getType();
            final Gson _gson = new Gson();
            // A NULL data column gives a null string here, and Gson returns null for null input,
            // so the entity gets a null EmpData.
            _tmpProfileData = (EmpData) _gson.fromJson(_tmp, _type);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            // isNull is checked first so that a NULL code comes back as null rather than whatever
            // getInt yields for NULL.
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            _result = new EmployeeProfileDataEntity(_tmpPosition,_tmpProfileData,_tmpUpdatedAt,_tmpBuildVersionCode);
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
