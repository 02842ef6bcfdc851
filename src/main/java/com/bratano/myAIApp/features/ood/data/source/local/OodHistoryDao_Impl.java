/*
 * Stores and reads rows of the oodHistoryAem table through Room, each as a suspending call that
 * CoroutinesRoom runs on a database executor and resumes through the Continuation. Writes use one
 * insertion adapter, created in the constructor, that binds the entity's seventeen fields in
 * column order inside a transaction. Reads rebuild the entity from the first row. One converter
 * instance flattens nested objects to strings when writing and parses them back when reading, so
 * both directions share one format. The freshness check hands its bound query to
 * OodHistoryDao_Impl$4, which reduces the answer to a Boolean.
 */
package com.bratano.myAIApp.features.ood.data.source.local;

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

import com.bratano.myAIApp.features.ood.data.model.converter.OodAemHistoryEntityConverter;
import com.bratano.myAIApp.features.ood.data.model.enitiy.EmptyDataAem;
import com.bratano.myAIApp.features.ood.data.model.enitiy.FinancialYearDialog;
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelsViewDocument;
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity;
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryData;
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryStatusTab;
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetEntity;
import com.bratano.myAIApp.features.ood.data.model.response.LabelsNoData;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OodHistoryDao_Impl implements OodHistoryDao {
  /**
   * Public because OodHistoryDao_Impl$4 reads it as impl.database to run its query.
   */
  public final RoomDatabase database;

  /**
   * Built once, so the INSERT statement is compiled a single time and reused for every insert.
   */
  public final EntityInsertionAdapter<OodHistoryAemEntity> insertionAdapter;

  /**
   * Used by the adapter's bind and by getOodHistory, so a value written as a string is parsed back
   * by the same rules.
   */
  public final OodAemHistoryEntityConverter converter = new OodAemHistoryEntityConverter();

  public OodHistoryDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    // Placeholder indexes 1 to 17 here must follow the column order in createQuery; moving one
    // column without the other writes values into the wrong columns.
    this.insertionAdapter = new EntityInsertionAdapter<OodHistoryAemEntity>(database) {
      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OodHistoryAemEntity entity) {
        // With INSERT OR REPLACE, a row that clashes on a unique constraint is removed before this
        // one goes in, so writing again overwrites instead of failing.
        statement.bindLong(1, entity.getId());
        // bindString does not take null, so each nullable text column gets an explicit NULL
        // instead.
        if (entity.getBackIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBackIcon());
        }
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
        // The converter may return null; that is stored as NULL and, on read, null is passed back
        // to toLabelsNoData.
        final String _tmp = converter.fromLabelsNoData(entity.getLabelsNoData());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // A primitive long, always bound. isOodHistoryCacheValid compares it against the clock in
        // epoch milliseconds, so it must be written in that unit.
        statement.bindLong(6, entity.getUpdatedAt());
        if (entity.getIconDownArrow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconDownArrow());
        }
        if (entity.getIconLeftArrow() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIconLeftArrow());
        }
        if (entity.getIconRightArrow() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIconRightArrow());
        }
        if (entity.getLabelLoadMore() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLabelLoadMore());
        }
        // The converter method names are used as they stand; each pairs with the to-method of the
        // same name used in getOodHistory.
        final String _tmp_1 =
            converter.fromOodHistoryDataEntityOoD(entity.getLabelOodHistoryStatus());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = converter.fromLeaveHistoryStatusTabList(entity.getFilterTabs());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 =
            converter.fromFinancialYearDialogEntityOoD(entity.getFinancialYearDialog());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        final String _tmp_4 = converter.fromEmptyDataEntityOoD(entity.getEmptyData());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final String _tmp_5 = converter.fromWithdrawBottomSheetOoD(entity.getWithdraw());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        final String _tmp_6 = converter.fromLabelsViewDocumentOoD(entity.getLabelsViewDocument());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        // Boxed Integer, so a missing value is stored as NULL rather than 0.
        if (entity.getBuildVersionCode() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getBuildVersionCode());
        }
      }

      @Override
      @NonNull
      public final String createQuery() {
        // Seventeen placeholders, one per listed column, in the order bind fills them.
        return "INSERT OR REPLACE INTO `oodHistoryAem` (`id`,`backIcon`,`pageTitle`,`labelFY`,`labelsNoData`,`updatedAt`,`iconDownArrow`,`iconLeftArrow`,`iconRightArrow`,`labelLoadMore`,`labelOodHistoryStatus`,`filterTabs`,`financialYearDialog`,`emptyData`,`withdraw`,`labelsViewDocument`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object insertOodHistory(final OodHistoryAemEntity oodHistory,
      final Continuation<? super Unit> $completion) {
    // true marks this as a write, so Room runs it off the caller's thread and suspends the caller
    // until it finishes.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // no partial row is left; the exception reaches the caller.
        database.beginTransaction();
        try {
          insertionAdapter.insert(oodHistory);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOodHistory(final Continuation<? super OodHistoryAemEntity> $completion) {
    // No WHERE or ORDER BY: only the first row is read, so if the table holds several rows,
    // SQLite's scan order decides which one is returned.
    final String _sql = "SELECT * FROM oodHistoryAem";
    // Zero bound arguments. The query comes from Room's pool and is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<OodHistoryAemEntity>() {
      @Override
      @NonNull
      public OodHistoryAemEntity call() {
        // false means the cursor is used directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name and throw if a column is missing, so a schema that no
          // longer matches fails at once instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "backIcon");
          final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
          final int _cursorIndexOfLabelFY = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFY");
          final int _cursorIndexOfLabelsNoData = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsNoData");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfIconDownArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconDownArrow");
          final int _cursorIndexOfIconLeftArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconLeftArrow");
          final int _cursorIndexOfIconRightArrow = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRightArrow");
          final int _cursorIndexOfLabelLoadMore = CursorUtil.getColumnIndexOrThrow(_cursor, "labelLoadMore");
          final int _cursorIndexOfLabelOodHistoryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "labelOodHistoryStatus");
          final int _cursorIndexOfFilterTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "filterTabs");
          final int _cursorIndexOfFinancialYearDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "financialYearDialog");
          final int _cursorIndexOfEmptyData = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyData");
          final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
          final int _cursorIndexOfLabelsViewDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsViewDocument");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final OodHistoryAemEntity _result;
          // An empty table gives a null result rather than an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id and updatedAt are read as primitives with no NULL check, unlike the nullable
            // columns that follow.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBackIcon;
            if (_cursor.isNull(_cursorIndexOfBackIcon)) {
              _tmpBackIcon = null;
            } else {
              _tmpBackIcon = _cursor.getString(_cursorIndexOfBackIcon);
            }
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
            final LabelsNoData _tmpLabelsNoData;
            final String _tmp;
            // NULL is passed to the converter as null; what it becomes is up to toLabelsNoData, as
            // with the five other converted columns below.
            if (_cursor.isNull(_cursorIndexOfLabelsNoData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsNoData);
            }
            _tmpLabelsNoData = converter.toLabelsNoData(_tmp);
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
            final String _tmpLabelLoadMore;
            if (_cursor.isNull(_cursorIndexOfLabelLoadMore)) {
              _tmpLabelLoadMore = null;
            } else {
              _tmpLabelLoadMore = _cursor.getString(_cursorIndexOfLabelLoadMore);
            }
            final OodHistoryData _tmpLabelOodHistoryStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLabelOodHistoryStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLabelOodHistoryStatus);
            }
            // Each converted column goes through the to-method paired with the from-method used in
            // bind.
            _tmpLabelOodHistoryStatus = converter.toOodHistoryDataEntityOoD(_tmp_1);
            final List<OodHistoryStatusTab> _tmpFilterTabs;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFilterTabs)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFilterTabs);
            }
            _tmpFilterTabs = converter.toLeaveHistoryStatusTabList(_tmp_2);
            final FinancialYearDialog _tmpFinancialYearDialog;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFinancialYearDialog)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFinancialYearDialog);
            }
            _tmpFinancialYearDialog = converter.toFinancialYearDialogEntityOoD(_tmp_3);
            final EmptyDataAem _tmpEmptyData;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEmptyData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEmptyData);
            }
            _tmpEmptyData = converter.toEmptyDataEntityOoD(_tmp_4);
            final WithdrawBottomSheetEntity _tmpWithdraw;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfWithdraw)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfWithdraw);
            }
            _tmpWithdraw = converter.toWithdrawBottomSheetOoD(_tmp_5);
            final LabelsViewDocument _tmpLabelsViewDocument;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLabelsViewDocument)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLabelsViewDocument);
            }
            _tmpLabelsViewDocument = converter.toLabelsViewDocumentOoD(_tmp_6);
            final Integer _tmpBuildVersionCode;
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              // Checked with isNull first so that a stored NULL stays null instead of becoming 0.
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            // Arguments follow the column order of the INSERT, which must match the parameter
            // order of the entity's constructor.
            _result = new OodHistoryAemEntity(_tmpId,_tmpBackIcon,_tmpPageTitle,_tmpLabelFY,_tmpLabelsNoData,_tmpUpdatedAt,_tmpIconDownArrow,_tmpIconLeftArrow,_tmpIconRightArrow,_tmpLabelLoadMore,_tmpLabelOodHistoryStatus,_tmpFilterTabs,_tmpFinancialYearDialog,_tmpEmptyData,_tmpWithdraw,_tmpLabelsViewDocument,_tmpBuildVersionCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when a converter throws, so the cursor is closed and the pooled query
          // returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns true only when the newest updatedAt is within durationMillis of now (one hour by
   * default) and the highest stored build code equals currentBuild.
   */
  @Override
  public Object isOodHistoryCacheValid(final Integer currentBuild, final long durationMillis,
      final Continuation<? super Boolean> $completion) {
    // strftime('%s') gives seconds, so it is multiplied by 1000 to compare with updatedAt in epoch
    // milliseconds. For example, at now = 1,700,000,000 s the default hour's cutoff is
    // 1,700,000,000,000 − 3,600,000 = 1,699,996,400,000 ms. The two subqueries run independently
    // and may pick different rows. On an empty table both yield NULL, the condition is not true,
    // and the result is 0.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM oodHistoryAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM oodHistoryAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    // Two arguments: the lifetime in milliseconds first, then the build code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // cache lifetime in milliseconds: one hour by default
    _statement.bindLong(_argIndex, durationMillis);
    _argIndex = 2;
    // A null build binds NULL. In SQLite, x == NULL is NULL, so the AND is never true and the
    // check returns false.
    if (currentBuild == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, currentBuild);
    }
    // Lets cancelling the coroutine abort the query. OodHistoryDao_Impl$4 closes the cursor and
    // releases _statement when it finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks the query as a read; OodHistoryDao_Impl$4 maps 1 to true and 0, or no row, to
    // false.
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new OodHistoryDao_Impl$4(this, _statement), $completion);
  }
}
