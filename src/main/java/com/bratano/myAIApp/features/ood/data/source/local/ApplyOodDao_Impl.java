/*
 * Stores and reads one record in the Room table applyOod and answers whether that cached record is
 * still fresh for a given build. The record holds plain text and icon columns, five nested label
 * groups saved as Gson JSON text, an updatedAt time and a nullable build code. Each public method
 * wraps its SQL work in a Callable and hands it to CoroutinesRoom.execute, which runs it off the
 * caller and resumes the Continuation with the result. Writes run inside a transaction through a
 * single insertion adapter built in the constructor. Reads map the first cursor row or report a
 * boolean. The DAO never sets updatedAt itself, so the freshness check depends on whatever time
 * the caller wrote.
 */
package com.bratano.myAIApp.features.ood.data.source.local;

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

import com.bratano.myAIApp.features.ood.data.model.converter.ApplyOodAemConvertor;
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity;
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsOODWithdrawDialog;
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsOodRequestSuccessDialog;
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsUploadDocument;
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsViewDocumentApply;
import com.bratano.myAIApp.features.ood.data.model.response.LabelsHeader;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method takes a Kotlin Continuation and returns Object, which is how a Kotlin suspend
 * function looks from Java: CoroutinesRoom.execute either suspends or returns the finished value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplyOodDao_Impl implements ApplyOodDao {
  // Shared by the insertion adapter and every query, and the only place transactions begin and
  // end.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the SQL text and the bind logic
  // live in one spot.
  private final EntityInsertionAdapter<ApplyOODAemEntity> __insertionAdapterOfApplyOODAemEntity;

  // Its gson field turns the five nested label objects into JSON text on write and parses them
  // back on read, so both directions use one Gson setup and the stored text matches what is
  // parsed.
  private final ApplyOodAemConvertor __applyOodAemConvertor = new ApplyOodAemConvertor();

  public ApplyOodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter needs the database, so it can only be created here, after __db is set.
    this.__insertionAdapterOfApplyOODAemEntity = new EntityInsertionAdapter<ApplyOODAemEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // INSERT OR REPLACE means a row that clashes on the primary key or a unique constraint is
        // deleted and the new row written instead of the insert failing. The column order here
        // fixes every bind index below: 26 columns, 26 placeholders, and index n binds the nth
        // column.
        return "INSERT OR REPLACE INTO `applyOod` (`id`,`pageTitle`,`iconArrowLeft`,`labelsHeader`,`labelOODTaken`,`iconOODTaken`,`labelCurrentMonthOODs`,`labelYearMonthOODs`,`labelDays`,`labelDay`,`labelDescription`,`labelFrom`,`labelTo`,`labelDuration`,`labelReturnToWork`,`labelsUploadDocument`,`labelReason`,`labelUpdate`,`labelClear`,`labelApply`,`labelEditLeave`,`labelsOODRequestSuccessDialog`,`labelsOODWithdrawDialog`,`labelsViewDocument`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields by 1-based index in the column order of createQuery; nullable strings become
      // SQL NULL and nested objects are bound as JSON text.
      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ApplyOODAemEntity entity) {
        // id is a primitive long, so it is bound without a null check.
        statement.bindLong(1, entity.id);
        if (entity.pageTitle == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.pageTitle);
        }
        if (entity.iconArrowLeft == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.iconArrowLeft);
        }
        // labelsHeader goes into column 4 as JSON text produced by the converter's Gson, and
        // getApplyOod parses it back with LabelsHeader.class.
        final String _tmp = __applyOodAemConvertor.gson.toJson(entity.labelsHeader);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.labelOODTaken == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.labelOODTaken);
        }
        if (entity.iconOODTaken == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.iconOODTaken);
        }
        if (entity.labelCurrentMonthOODs == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.labelCurrentMonthOODs);
        }
        if (entity.labelYearMonthOODs == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.labelYearMonthOODs);
        }
        if (entity.labelDays == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.labelDays);
        }
        if (entity.labelDay == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.labelDay);
        }
        if (entity.labelDescription == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.labelDescription);
        }
        if (entity.labelFrom == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.labelFrom);
        }
        if (entity.labelTo == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.labelTo);
        }
        if (entity.labelDuration == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.labelDuration);
        }
        if (entity.labelReturnToWork == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.labelReturnToWork);
        }
        // Column 16 holds labelsUploadDocument as JSON in the same way as column 4.
        final String _tmp_1 = __applyOodAemConvertor.gson.toJson(entity.labelsUploadDocument);
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (entity.labelReason == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.labelReason);
        }
        if (entity.labelUpdate == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.labelUpdate);
        }
        if (entity.labelClear == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.labelClear);
        }
        if (entity.labelApply == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.labelApply);
        }
        if (entity.labelEditLeave == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.labelEditLeave);
        }
        // Columns 22, 23 and 24 hold the request-success dialog, withdraw dialog and view-document
        // label groups, each as JSON text.
        final String _tmp_2 = __applyOodAemConvertor.gson.toJson(entity.labelsOODRequestSuccessDialog);
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
        final String _tmp_3 = __applyOodAemConvertor.gson.toJson(entity.labelsOODWithdrawDialog);
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final String _tmp_4 = __applyOodAemConvertor.gson.toJson(entity.labelsViewDocument);
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_4);
        }
        // updatedAt is stored exactly as the caller set it; isApplyOodCacheValid compares it with
        // the current time in milliseconds since the epoch, so a value in any other unit would not
        // line up with that check.
        statement.bindLong(25, entity.updatedAt);
        if (entity.buildVersionCode == null) {
          statement.bindNull(26);
        } else {
          // The Integer is unboxed and widened to long for binding; getApplyOod reads it back with
          // getInt.
          statement.bindLong(26, entity.buildVersionCode);
        }
      }
    };
  }

  // Writes one entity inside a write transaction and completes with Unit.
  @Override
  public Object insertApplyOod(final ApplyOODAemEntity entity,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the Callable as a transaction on its own executor instead of
    // on the calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark successful, then end: endTransaction commits only if
        // setTransactionSuccessful ran first, so an exception thrown by insert skips that call and
        // the row is rolled back.
        __db.beginTransaction();
        try {
          // The adapter compiles the INSERT, calls bind with this entity and executes the
          // statement.
          __insertionAdapterOfApplyOODAemEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is always closed, whether the insert succeeded or threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Completes with the mapped first row of applyOod, or with null when the table is empty.
  @Override
  public Object getApplyOod(final Continuation<? super ApplyOODAemEntity> $completion) {
    // The query has no ORDER BY or LIMIT, so only the first row the cursor yields is mapped; when
    // several rows exist, which one comes first is left to SQLite.
    final String _sql = "SELECT * FROM applyOod";
    // acquire takes the SQL and its placeholder count, 0 here, and hands out a pooled query object
    // that must be given back with release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal ties the query to the coroutine, so cancelling the caller can abort the running
    // read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ApplyOODAemEntity>() {
      @Override
      @Nullable
      public ApplyOODAemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
          // table lacking any of these 26 columns fails the read instead of returning silent
          // nulls.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
          final int _cursorIndexOfIconArrowLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "iconArrowLeft");
          final int _cursorIndexOfLabelsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsHeader");
          final int _cursorIndexOfLabelOODTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "labelOODTaken");
          final int _cursorIndexOfIconOODTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "iconOODTaken");
          final int _cursorIndexOfLabelCurrentMonthOODs = CursorUtil.getColumnIndexOrThrow(_cursor, "labelCurrentMonthOODs");
          final int _cursorIndexOfLabelYearMonthOODs = CursorUtil.getColumnIndexOrThrow(_cursor, "labelYearMonthOODs");
          final int _cursorIndexOfLabelDays = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDays");
          final int _cursorIndexOfLabelDay = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDay");
          final int _cursorIndexOfLabelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDescription");
          final int _cursorIndexOfLabelFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFrom");
          final int _cursorIndexOfLabelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "labelTo");
          final int _cursorIndexOfLabelDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "labelDuration");
          final int _cursorIndexOfLabelReturnToWork = CursorUtil.getColumnIndexOrThrow(_cursor, "labelReturnToWork");
          final int _cursorIndexOfLabelsUploadDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsUploadDocument");
          final int _cursorIndexOfLabelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "labelReason");
          final int _cursorIndexOfLabelUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "labelUpdate");
          final int _cursorIndexOfLabelClear = CursorUtil.getColumnIndexOrThrow(_cursor, "labelClear");
          final int _cursorIndexOfLabelApply = CursorUtil.getColumnIndexOrThrow(_cursor, "labelApply");
          final int _cursorIndexOfLabelEditLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "labelEditLeave");
          final int _cursorIndexOfLabelsOODRequestSuccessDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsOODRequestSuccessDialog");
          final int _cursorIndexOfLabelsOODWithdrawDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsOODWithdrawDialog");
          final int _cursorIndexOfLabelsViewDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsViewDocument");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final ApplyOODAemEntity _result;
          // moveToFirst returns false on an empty cursor, which leads to the null result below.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id and updatedAt are primitive longs, so they are read with no isNull check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPageTitle;
            if (_cursor.isNull(_cursorIndexOfPageTitle)) {
              _tmpPageTitle = null;
            } else {
              _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
            }
            final String _tmpIconArrowLeft;
            if (_cursor.isNull(_cursorIndexOfIconArrowLeft)) {
              _tmpIconArrowLeft = null;
            } else {
              _tmpIconArrowLeft = _cursor.getString(_cursorIndexOfIconArrowLeft);
            }
            // For each nested group, the text is read first (NULL becomes a null String), and only
            // then parsed.
            final LabelsHeader _tmpLabelsHeader;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLabelsHeader)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsHeader);
            }
            // Gson.fromJson returns null for null input, so a NULL column gives a null
            // labelsHeader instead of an exception.
            _tmpLabelsHeader = __applyOodAemConvertor.gson.fromJson(_tmp, LabelsHeader.class);
            final String _tmpLabelOODTaken;
            if (_cursor.isNull(_cursorIndexOfLabelOODTaken)) {
              _tmpLabelOODTaken = null;
            } else {
              _tmpLabelOODTaken = _cursor.getString(_cursorIndexOfLabelOODTaken);
            }
            final String _tmpIconOODTaken;
            if (_cursor.isNull(_cursorIndexOfIconOODTaken)) {
              _tmpIconOODTaken = null;
            } else {
              _tmpIconOODTaken = _cursor.getString(_cursorIndexOfIconOODTaken);
            }
            final String _tmpLabelCurrentMonthOODs;
            if (_cursor.isNull(_cursorIndexOfLabelCurrentMonthOODs)) {
              _tmpLabelCurrentMonthOODs = null;
            } else {
              _tmpLabelCurrentMonthOODs = _cursor.getString(_cursorIndexOfLabelCurrentMonthOODs);
            }
            final String _tmpLabelYearMonthOODs;
            if (_cursor.isNull(_cursorIndexOfLabelYearMonthOODs)) {
              _tmpLabelYearMonthOODs = null;
            } else {
              _tmpLabelYearMonthOODs = _cursor.getString(_cursorIndexOfLabelYearMonthOODs);
            }
            final String _tmpLabelDays;
            if (_cursor.isNull(_cursorIndexOfLabelDays)) {
              _tmpLabelDays = null;
            } else {
              _tmpLabelDays = _cursor.getString(_cursorIndexOfLabelDays);
            }
            final String _tmpLabelDay;
            if (_cursor.isNull(_cursorIndexOfLabelDay)) {
              _tmpLabelDay = null;
            } else {
              _tmpLabelDay = _cursor.getString(_cursorIndexOfLabelDay);
            }
            final String _tmpLabelDescription;
            if (_cursor.isNull(_cursorIndexOfLabelDescription)) {
              _tmpLabelDescription = null;
            } else {
              _tmpLabelDescription = _cursor.getString(_cursorIndexOfLabelDescription);
            }
            final String _tmpLabelFrom;
            if (_cursor.isNull(_cursorIndexOfLabelFrom)) {
              _tmpLabelFrom = null;
            } else {
              _tmpLabelFrom = _cursor.getString(_cursorIndexOfLabelFrom);
            }
            final String _tmpLabelTo;
            if (_cursor.isNull(_cursorIndexOfLabelTo)) {
              _tmpLabelTo = null;
            } else {
              _tmpLabelTo = _cursor.getString(_cursorIndexOfLabelTo);
            }
            final String _tmpLabelDuration;
            if (_cursor.isNull(_cursorIndexOfLabelDuration)) {
              _tmpLabelDuration = null;
            } else {
              _tmpLabelDuration = _cursor.getString(_cursorIndexOfLabelDuration);
            }
            final String _tmpLabelReturnToWork;
            if (_cursor.isNull(_cursorIndexOfLabelReturnToWork)) {
              _tmpLabelReturnToWork = null;
            } else {
              _tmpLabelReturnToWork = _cursor.getString(_cursorIndexOfLabelReturnToWork);
            }
            final LabelsUploadDocument _tmpLabelsUploadDocument;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLabelsUploadDocument)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLabelsUploadDocument);
            }
            // Same parse step for column 16; each nested column is parsed with the class the
            // entity constructor expects in that position.
            _tmpLabelsUploadDocument = __applyOodAemConvertor.gson.fromJson(_tmp_1, LabelsUploadDocument.class);
            final String _tmpLabelReason;
            if (_cursor.isNull(_cursorIndexOfLabelReason)) {
              _tmpLabelReason = null;
            } else {
              _tmpLabelReason = _cursor.getString(_cursorIndexOfLabelReason);
            }
            final String _tmpLabelUpdate;
            if (_cursor.isNull(_cursorIndexOfLabelUpdate)) {
              _tmpLabelUpdate = null;
            } else {
              _tmpLabelUpdate = _cursor.getString(_cursorIndexOfLabelUpdate);
            }
            final String _tmpLabelClear;
            if (_cursor.isNull(_cursorIndexOfLabelClear)) {
              _tmpLabelClear = null;
            } else {
              _tmpLabelClear = _cursor.getString(_cursorIndexOfLabelClear);
            }
            final String _tmpLabelApply;
            if (_cursor.isNull(_cursorIndexOfLabelApply)) {
              _tmpLabelApply = null;
            } else {
              _tmpLabelApply = _cursor.getString(_cursorIndexOfLabelApply);
            }
            final String _tmpLabelEditLeave;
            if (_cursor.isNull(_cursorIndexOfLabelEditLeave)) {
              _tmpLabelEditLeave = null;
            } else {
              _tmpLabelEditLeave = _cursor.getString(_cursorIndexOfLabelEditLeave);
            }
            final LabelsOodRequestSuccessDialog _tmpLabelsOODRequestSuccessDialog;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLabelsOODRequestSuccessDialog)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLabelsOODRequestSuccessDialog);
            }
            _tmpLabelsOODRequestSuccessDialog = __applyOodAemConvertor.gson.fromJson(_tmp_2, LabelsOodRequestSuccessDialog.class);
            final LabelsOODWithdrawDialog _tmpLabelsOODWithdrawDialog;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLabelsOODWithdrawDialog)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLabelsOODWithdrawDialog);
            }
            _tmpLabelsOODWithdrawDialog = __applyOodAemConvertor.gson.fromJson(_tmp_3, LabelsOODWithdrawDialog.class);
            final LabelsViewDocumentApply _tmpLabelsViewDocument;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLabelsViewDocument)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLabelsViewDocument);
            }
            _tmpLabelsViewDocument = __applyOodAemConvertor.gson.fromJson(_tmp_4, LabelsViewDocumentApply.class);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              // getInt is enough here because the value was written from an Integer and so fits in
              // an int.
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            // Arguments follow the same 26-column order as the INSERT; reordering the columns or
            // the entity constructor means changing bind, this call and the index lookups
            // together.
            _result = new ApplyOODAemEntity(_tmpId,_tmpPageTitle,_tmpIconArrowLeft,_tmpLabelsHeader,_tmpLabelOODTaken,_tmpIconOODTaken,_tmpLabelCurrentMonthOODs,_tmpLabelYearMonthOODs,_tmpLabelDays,_tmpLabelDay,_tmpLabelDescription,_tmpLabelFrom,_tmpLabelTo,_tmpLabelDuration,_tmpLabelReturnToWork,_tmpLabelsUploadDocument,_tmpLabelReason,_tmpLabelUpdate,_tmpLabelClear,_tmpLabelApply,_tmpLabelEditLeave,_tmpLabelsOODRequestSuccessDialog,_tmpLabelsOODWithdrawDialog,_tmpLabelsViewDocument,_tmpUpdatedAt,_tmpBuildVersionCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor first, then the pooled query; both run in finally, so they happen even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The two subqueries run on their own: the newest updatedAt and the highest buildVersionCode may
  // come from different rows. On an empty table both give NULL, and the result is 0. A null
  // targetBuild binds NULL and always yields false. Example: now = 1,700,000,000 s gives
  // 1,700,000,000,000 ms, minus the default 3,600,000 gives a threshold of 1,699,996,400,000. The
  // newest updatedAt must be at or above that threshold.
  @Override
  public Object isApplyOodCacheValid(final Integer targetBuild, final long durationMillis,
      final Continuation<? super Boolean> $completion) {
    // Valid when the newest row is less than durationMillis old (an hour by default) and belongs to
    // the given build
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM applyOod ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM applyOod ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    // Two placeholders: durationMillis first, targetBuild second, in the order they appear in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes follow the placeholders left to right: 1 is the age limit, 2 is the build to
    // match.
    int _argIndex = 1;
    // durationMillis, by default 60 * 60 * 1000 = 3,600,000 ms, one hour. strftime('%s','now')
    // counts seconds since the epoch in UTC, hence the * 1000 in the SQL.
    _statement.bindLong(_argIndex, durationMillis);
    _argIndex = 2;
    if (targetBuild == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, targetBuild);
    }
    // As in getApplyOod, the signal lets a cancelled coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the check is a plain read outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // A SELECT with no FROM clause always yields exactly one row, so the false branch is
          // only a fallback.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 holds the CASE value, 1 or 0; any nonzero value maps to true.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          // Close the cursor and return the query to the pool in finally, on success and on
          // failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
