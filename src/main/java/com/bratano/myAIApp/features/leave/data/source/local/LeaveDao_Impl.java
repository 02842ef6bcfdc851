/*
 * Room data-access code that writes and reads LeaveAemEntity rows in table leaveAem. The
 * constructor builds one insertion adapter whose bind flattens an entity into 13 columns, turning
 * its seven nested objects into strings through the shared LeaveAemEntityConverter; getLeave
 * reverses this with the converter's matching to-methods, and isLeaveCacheValid asks SQLite for a
 * 0 or 1 freshness flag. Each method returns Object and takes the caller's Continuation, the Java
 * shape of a Kotlin suspend function, and hands its work as a Callable to CoroutinesRoom.execute.
 * Query statements come from Room's pool and are released after use.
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

import com.bratano.myAIApp.features.common.response.LabelsFaqs;
import com.bratano.myAIApp.features.leave.data.model.convertor.LeaveAemEntityConverter;
import com.bratano.myAIApp.features.leave.data.model.entity.AemLabelsLeaveBalance;
import com.bratano.myAIApp.features.leave.data.model.entity.LabelGuide;
import com.bratano.myAIApp.features.leave.data.model.entity.LabelLeaveCard;
import com.bratano.myAIApp.features.leave.data.model.entity.LabelLeaveStatus;
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity;
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAndHoliday;
import com.bratano.myAIApp.features.leave.data.model.entity.WithdrawBottomSheet;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LeaveDao_Impl implements LeaveDao {
  // Database all three methods run against; the adapter, the transaction calls in insertLeave and
  // both queries use it.
  public final RoomDatabase __db;

  // One converter serves both directions: a nested object written by a from-method must come back
  // from the matching to-method for a row to round-trip, so changing one side means changing its
  // pair.
  public final LeaveAemEntityConverter __leaveAemEntityConverter = new LeaveAemEntityConverter();

  // Built once in the constructor and reused by every insertLeave call.
  public final EntityInsertionAdapter<LeaveAemEntity> __insertionAdapterOfLeaveAemEntity;

  public LeaveDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaveAemEntity = new EntityInsertionAdapter<LeaveAemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert that breaks a uniqueness constraint delete the conflicting
        // row and write the new one instead of failing; the 13 placeholders are filled by bind in
        // this same column order.
        return "INSERT OR REPLACE INTO `leaveAem` (`id`,`backIcon`,`imageBanner`,`pageTitle`,`labelsLeaveBalance`,`labelLeaveStatus`,`labelLeaveCard`,`leaveAndHoliday`,`labelGuides`,`labelFaq`,`withdrawBottomSheet`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull LeaveAemEntity value) {
        // id is a primitive long, so it is bound without a null check, as updatedAt is below.
        stmt.bindLong(1, value.getId());
        if (value.getBackIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackIcon());
        }
        if (value.getImageBanner() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageBanner());
        }
        if (value.getPageTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPageTitle());
        }
        // Each nested object is first serialized by the converter; the null check tests the
        // converter's string result, not the field itself, so a null string from the converter
        // stores NULL.
        String _tmp = __leaveAemEntityConverter.fromAemLabelsLeaveBalance(value.getLabelsLeaveBalance());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        String _tmp_1 = __leaveAemEntityConverter.fromLabelLeaveStatus(value.getLabelLeaveStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        String _tmp_2 = __leaveAemEntityConverter.fromLabelLeaveCard(value.getLabelLeaveCard());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        String _tmp_3 = __leaveAemEntityConverter.fromLeaveAndHoliday(value.getLeaveAndHoliday());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        String _tmp_4 = __leaveAemEntityConverter.fromLabelGuide(value.getLabelGuides());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        String _tmp_5 = __leaveAemEntityConverter.fromLabelsFaq(value.getLabelFaq());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        String _tmp_6 = __leaveAemEntityConverter.fromWithdrawBottomSheet(value.getWithdrawBottomSheet());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        stmt.bindLong(12, value.getUpdatedAt());
        // buildVersionCode is a boxed Integer; a non-null value is unboxed and widened to long for
        // bindLong.
        if (value.getBuildVersionCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getBuildVersionCode());
        }
      }
    };
  }

  @Override
  public Object insertLeave(final LeaveAemEntity leaveAem, final Continuation<? super Unit> $completion) {
    // true selects Room's transaction dispatcher for the Callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back; only a completed insert is committed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeaveAemEntity.insert(leaveAem);
          __db.setTransactionSuccessful();
          // A Kotlin suspend function returning Unit must hand back Unit.INSTANCE as its value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLeave(final Continuation<? super LeaveAemEntity> $completion) {
    // No WHERE or ORDER BY: every row is selected but only the first is read, and with more than
    // one row SQLite does not promise which comes first.
    final String _sql = "SELECT * FROM leaveAem";
    // Zero bind arguments; the pooled statement is released in the finally block once the cursor
    // is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // execute cancels this signal if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, run outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LeaveAemEntity>() {
      @Override
      @NonNull
      public LeaveAemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before reading; a name missing from the
          // result makes getColumnIndexOrThrow throw, so renaming a column needs the same change
          // here and in the insert.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "backIcon");
          final int _cursorIndexOfImageBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBanner");
          final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
          final int _cursorIndexOfLabelsLeaveBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsLeaveBalance");
          final int _cursorIndexOfLabelLeaveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "labelLeaveStatus");
          final int _cursorIndexOfLabelLeaveCard = CursorUtil.getColumnIndexOrThrow(_cursor, "labelLeaveCard");
          final int _cursorIndexOfLeaveAndHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveAndHoliday");
          final int _cursorIndexOfLabelGuides = CursorUtil.getColumnIndexOrThrow(_cursor, "labelGuides");
          final int _cursorIndexOfLabelFaq = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFaq");
          final int _cursorIndexOfWithdrawBottomSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawBottomSheet");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final LeaveAemEntity _result;
          // An empty table skips this branch and the method yields null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBackIcon;
            // Nullable text columns are tested with isNull first, so a stored NULL maps explicitly
            // to a Java null.
            if (_cursor.isNull(_cursorIndexOfBackIcon)) {
              _tmpBackIcon = null;
            } else {
              _tmpBackIcon = _cursor.getString(_cursorIndexOfBackIcon);
            }
            final String _tmpImageBanner;
            if (_cursor.isNull(_cursorIndexOfImageBanner)) {
              _tmpImageBanner = null;
            } else {
              _tmpImageBanner = _cursor.getString(_cursorIndexOfImageBanner);
            }
            final String _tmpPageTitle;
            if (_cursor.isNull(_cursorIndexOfPageTitle)) {
              _tmpPageTitle = null;
            } else {
              _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle);
            }
            // Nested objects are read as strings, NULL becoming null, and each string goes to the
            // converter's to-method, which decides what a null string maps to.
            final AemLabelsLeaveBalance _tmpLabelsLeaveBalance;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLabelsLeaveBalance)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsLeaveBalance);
            }
            _tmpLabelsLeaveBalance = __leaveAemEntityConverter.toAemLabelsLeaveBalance(_tmp);
            final LabelLeaveStatus _tmpLabelLeaveStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLabelLeaveStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLabelLeaveStatus);
            }
            _tmpLabelLeaveStatus = __leaveAemEntityConverter.toLabelLeaveStatus(_tmp_1);
            final LabelLeaveCard _tmpLabelLeaveCard;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLabelLeaveCard)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLabelLeaveCard);
            }
            _tmpLabelLeaveCard = __leaveAemEntityConverter.toLabelLeaveCard(_tmp_2);
            final LeaveAndHoliday _tmpLeaveAndHoliday;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLeaveAndHoliday)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLeaveAndHoliday);
            }
            _tmpLeaveAndHoliday = __leaveAemEntityConverter.toLeaveAndHoliday(_tmp_3);
            final LabelGuide _tmpLabelGuide;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLabelGuides)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLabelGuides);
            }
            _tmpLabelGuide = __leaveAemEntityConverter.toLabelGuide(_tmp_4);
            final LabelsFaqs _tmpLabelFaq;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLabelFaq)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLabelFaq);
            }
            _tmpLabelFaq = __leaveAemEntityConverter.toLabelsFaq(_tmp_5);
            final WithdrawBottomSheet _tmpWithdrawBottomSheet;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfWithdrawBottomSheet)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfWithdrawBottomSheet);
            }
            _tmpWithdrawBottomSheet = __leaveAemEntityConverter.toWithdrawBottomSheet(_tmp_6);
            final long _tmpUpdatedAt;
            // updatedAt is read with no null check, matching the non-null long written by bind.
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              // The getInt result is autoboxed into the Integer the entity expects.
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            // Arguments are positional and must follow the entity constructor's parameter order;
            // two values of the same type in swapped positions would still compile.
            _result = new LeaveAemEntity(_tmpId,_tmpBackIcon,_tmpImageBanner,_tmpPageTitle,_tmpLabelsLeaveBalance,_tmpLabelLeaveStatus,_tmpLabelLeaveCard,_tmpLeaveAndHoliday,_tmpLabelGuide,_tmpLabelFaq,_tmpWithdrawBottomSheet,_tmpUpdatedAt,_tmpBuildVersionCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success, exception or empty result alike: the cursor is closed and the
          // statement returned to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns true only when the newest updatedAt is less than durationMillis old (one hour by
  // default) and the highest stored buildVersionCode equals the argument.
  @Override
  public Object isLeaveCacheValid(final Integer buildVersionCode, final long durationMillis,
      final Continuation<? super Boolean> $completion) {
    // Example: now = 1,700,000,000 s gives 1,700,000,000,000 ms; minus the default 3,600,000 gives
    // 1,699,996,400,000, and any newer updatedAt counts as fresh. strftime returns whole seconds.
    // An empty table makes both subqueries NULL, so the result is 0. The version test uses the
    // maximum version, not the version on the newest row.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM leaveAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM leaveAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    // Two placeholders: the first is the freshness window subtracted from now in milliseconds, the
    // second the build version compared for equality.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The window in milliseconds; the default 60 * 60 * 1000L = 3,600,000 ms is one hour.
    _statement.bindLong(_argIndex, durationMillis);
    _argIndex = 2;
    // A null version is bound as NULL; in SQL, NULL == NULL is NULL, the AND cannot become true
    // and CASE falls to 0, so a null argument always yields false.
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Unboxed and widened to long for bindLong, so 42 binds as 42L.
      _statement.bindLong(_argIndex, buildVersionCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The outer SELECT has no FROM, so the CASE expression produces exactly one row and this
          // branch is the normal path; the else is only a fallback.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // The query yields an integer, not a boolean: 1 maps to true and 0 to false.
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
