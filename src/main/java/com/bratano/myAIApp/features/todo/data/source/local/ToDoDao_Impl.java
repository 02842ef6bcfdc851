package com.bratano.myAIApp.features.todo.data.source.local;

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

import com.bratano.myAIApp.features.todo.data.model.converter.ToDoConverter;
import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo;
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ToDoDao_Impl implements ToDoDao {
  public final RoomDatabase database;

  /**
   * Built once in the constructor; INSERT OR REPLACE means a row clashing with an existing key
   * replaces it instead of failing.
   */
  public final EntityInsertionAdapter<ToDoLandingScreenEntity> insertionAdapter;

  /**
   * Turns the labels object to and from the string held in the aemLabels column; one instance
   * serves both bind and read.
   */
  public final ToDoConverter converter = new ToDoConverter();

  public ToDoDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ToDoLandingScreenEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order fixes the placeholder indexes bind uses: 1 id, 2 updatedAt, 3 aemLabels, 4
        // buildVersionCode.
        return "INSERT OR REPLACE INTO `toDoLandingScreenAem` (`id`,`updatedAt`,`aemLabels`,`buildVersionCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToDoLandingScreenEntity entity) {
        // SQLite parameter indexes start at 1, not 0.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUpdatedAt());
        // The converter may return null, and a null string is stored as SQL NULL rather than as
        // text.
        final String _tmp = converter.labelsToJson(entity.getAemLabels());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // buildVersionCode is a nullable Integer; checking before bindLong avoids unboxing null,
        // which would throw NullPointerException.
        if (entity.getBuildVersionCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBuildVersionCode());
        }
      }
    };
    // The delete statement is created but not kept.
    new ToDoDao_Impl$2(database);
  }

  @Override
  public Object insertLandingScreen(final ToDoLandingScreenEntity entity,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room to run this work as a transaction; the Callable still opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only if insert returns normally; if insert throws,
        // endTransaction in finally rolls the write back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLandingScreen(final Continuation<? super ToDoLandingScreenEntity> $completion) {
    // Reads the whole table with no WHERE or ORDER BY; only the first row is mapped, so when there
    // are several rows SQLite decides which one comes back.
    final String _sql = "SELECT * FROM toDoLandingScreenAem";
    // Zero bind arguments; the pooled statement is returned through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction; the cancellation signal lets the query stop when the calling
    // coroutine is cancelled.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ToDoLandingScreenEntity>() {
      @Override
      @NonNull
      public ToDoLandingScreenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks an expected column, instead of
          // reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfAemLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "aemLabels");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final ToDoLandingScreenEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final LabelsToDo _tmpAemLabels;
            final String _tmp;
            // A NULL labels column reaches jsonToLabels as null, so the converter decides what an
            // absent label set becomes.
            if (_cursor.isNull(_cursorIndexOfAemLabels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAemLabels);
            }
            _tmpAemLabels = converter.jsonToLabels(_tmp);
            final Integer _tmpBuildVersionCode;
            // isNull is checked first so a missing build code stays null instead of turning into a
            // number.
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            _result = new ToDoLandingScreenEntity(_tmpId,_tmpUpdatedAt,_tmpAemLabels,_tmpBuildVersionCode);
          } else {
            // An empty table yields null, so callers must handle a missing entity.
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

  @Override
  public Object isCacheValid(final Integer currentBuildVersion, final long durationMillis,
      final Continuation<? super Boolean> $completion) {
    // Valid only if the newest updatedAt (epoch ms) is within the bound window and the highest
    // buildVersionCode equals the current one. strftime gives seconds, so *1000 turns it into ms:
    // at 1,700,000,000 s the default hour's cutoff is 1,699,996,400,000. An empty table gives NULL
    // comparisons, so the result is 0.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM toDoLandingScreenAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM toDoLandingScreenAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    // Two placeholders: the time window is bound first and the build version second, matching the
    // order of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // durationMillis is the age limit for the cached row, by default 3,600,000 ms, one hour.
    _statement.bindLong(_argIndex, durationMillis);
    _argIndex = 2;
    // Binding NULL makes the buildVersionCode equality NULL, so the CASE falls to ELSE and the
    // answer is false.
    if (currentBuildVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, currentBuildVersion);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The $6 callable reads the single 0 or 1 and then releases this statement, so the statement
    // must not be reused after this call.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new ToDoDao_Impl$6(this, _statement), $completion);
  }
}
