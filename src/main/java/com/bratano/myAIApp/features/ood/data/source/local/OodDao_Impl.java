/*
 * Caches a single content record in the oodAem SQLite table through Room and exposes each
 * operation as a suspending call that returns its result through a Continuation. Writes go through
 * an insertion adapter that flattens the entity into columns. Plain strings and numbers are bound
 * directly, while each nested label object is turned into text by one shared converter instance.
 * Reads reverse this with the matching converter methods. A third query checks whether the stored
 * row is recent enough and carries the expected build version, so callers can decide between
 * reading the cache and refetching.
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

import com.bratano.myAIApp.features.common.response.LabelsFaqs;
import com.bratano.myAIApp.features.common.response.LabelsGuides;
import com.bratano.myAIApp.features.ood.data.model.converter.OodAemEntityConverter;
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApprovedOODOverview;
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelOodCard;
import com.bratano.myAIApp.features.ood.data.model.enitiy.LabelOodStatus;
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity;
import com.bratano.myAIApp.features.ood.data.model.enitiy.WithdrawBottomSheetOOd;
import com.bratano.myAIApp.features.ood.data.model.response.LabelsViewDocuments;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each operation is handed to CoroutinesRoom.execute as a Callable, which suspends the caller
 * until that Callable finishes on the database.
 */
public final class OodDao_Impl implements OodDao {
  /**
   * Database that every query and transaction runs against; the insertion adapter in the
   * constructor is built on this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Created once per DAO and reused for every insert; its SQL column list and its bind indices
   * must stay in step.
   */
  public final EntityInsertionAdapter<OodAemEntity> __insertionAdapterOfOodAemEntity;

  /**
   * One converter shared by bind and getOod, so the text written for a nested object is read back
   * by the matching to-method of the same instance.
   */
  public final OodAemEntityConverter __oodAemEntityConverter = new OodAemEntityConverter();

  public OodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOodAemEntity = new EntityInsertionAdapter<OodAemEntity>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // Fourteen placeholders, one per listed column; OR REPLACE means a row clashing with a
        // uniqueness constraint is deleted and this one written, so a repeated insert overwrites
        // instead of failing.
        return "INSERT OR REPLACE INTO `oodAem` (`id`,`backIcon`,`imageBanner`,`pageTitle`,`iconArrowLeft`,`labelsOodOverview`,`labelOodStatus`,`labelOodCard`,`labelGuides`,`labelFaq`,`withdrawBottomSheet`,`labelsViewDocuments`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OodAemEntity entity) {
        // Indices are 1-based and follow the column order in createQuery, from id at 1 to
        // buildVersionCode at 14; id and updatedAt are primitive longs and are always bound, while
        // each nullable field binds SQL NULL explicitly when absent.
        statement.bindLong(1, entity.getId());
        if (entity.getBackIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBackIcon());
        }
        if (entity.getImageBanner() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageBanner());
        }
        if (entity.getPageTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPageTitle());
        }
        if (entity.getIconArrowLeft() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIconArrowLeft());
        }
        // Nested label objects are stored as text; whatever string the converter returns is bound,
        // and a null result becomes SQL NULL in that column.
        final String _tmp = __oodAemEntityConverter.fromApprovedOODOverview(entity.getLabelsOodOverview());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = __oodAemEntityConverter.fromLabelOodStatus(entity.getLabelOodStatus());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __oodAemEntityConverter.fromLabelOodCard(entity.getLabelOodCard());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __oodAemEntityConverter.fromLabelsGuides(entity.getLabelGuides());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __oodAemEntityConverter.fromLabelsFaqs(entity.getLabelFaq());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __oodAemEntityConverter.fromWithdrawBottomSheetOOd(entity.getWithdrawBottomSheet());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __oodAemEntityConverter.fromLabelsViewDocuments(entity.getLabelsViewDocuments());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        // isOodCacheValid compares this value against the current time in milliseconds, so the
        // number written here decides how old the cache is judged to be.
        statement.bindLong(13, entity.getUpdatedAt());
        // A null Integer stays NULL in the column, and isOodCacheValid then never matches it; a
        // non-null value is widened to long for bindLong.
        if (entity.getBuildVersionCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getBuildVersionCode());
        }
      }
    };
  }

  @Override
  public final Object insertOod(final OodAemEntity ood, final Continuation<? super Unit> $completion) {
    // The true argument asks Room to run in a transaction context; the Callable also opens its own
    // explicit transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back before the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOodAemEntity.insert(ood);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getOod(final Continuation<? super OodAemEntity> $completion) {
    // There is no WHERE or ORDER BY clause, so when several rows exist, only the first one the
    // cursor yields is mapped.
    final String _sql = "SELECT * FROM oodAem";
    // The pooled statement takes no arguments; the Callable uses it later, so it is released only
    // in that Callable's finally block, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute, which can cancel it together with the coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OodAemEntity>() {
      @Override
      @NonNull
      public OodAemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the cursor moves; a missing column
          // throws instead of returning -1, so a schema mismatch fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBackIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "backIcon");
          final int _cursorIndexOfImageBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBanner");
          final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageTitle");
          final int _cursorIndexOfIconArrowLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "iconArrowLeft");
          final int _cursorIndexOfLabelsOodOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsOodOverview");
          final int _cursorIndexOfLabelOodStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "labelOodStatus");
          final int _cursorIndexOfLabelOodCard = CursorUtil.getColumnIndexOrThrow(_cursor, "labelOodCard");
          final int _cursorIndexOfLabelGuides = CursorUtil.getColumnIndexOrThrow(_cursor, "labelGuides");
          final int _cursorIndexOfLabelFaq = CursorUtil.getColumnIndexOrThrow(_cursor, "labelFaq");
          final int _cursorIndexOfWithdrawBottomSheet = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawBottomSheet");
          final int _cursorIndexOfLabelsViewDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "labelsViewDocuments");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfBuildVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "buildVersionCode");
          final OodAemEntity _result;
          // moveToFirst returns false on an empty table, so the caller gets null instead of an
          // exception when nothing is cached.
          if (_cursor.moveToFirst()) {
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBackIcon;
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
            final String _tmpIconArrowLeft;
            if (_cursor.isNull(_cursorIndexOfIconArrowLeft)) {
              _tmpIconArrowLeft = null;
            } else {
              _tmpIconArrowLeft = _cursor.getString(_cursorIndexOfIconArrowLeft);
            }
            final ApprovedOODOverview _tmpLabelsOodOverview;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLabelsOodOverview)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsOodOverview);
            }
            // When the column is NULL the converter receives null, and whatever it returns for
            // null goes straight into the entity.
            _tmpLabelsOodOverview = __oodAemEntityConverter.toApprovedOODOverview(_tmp);
            final LabelOodStatus _tmpLabelOodStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLabelOodStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLabelOodStatus);
            }
            _tmpLabelOodStatus = __oodAemEntityConverter.toLabelOodStatus(_tmp_1);
            final LabelOodCard _tmpLabelOodCard;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLabelOodCard)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLabelOodCard);
            }
            _tmpLabelOodCard = __oodAemEntityConverter.toLabelOodCard(_tmp_2);
            final LabelsGuides _tmpLabelGuides;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLabelGuides)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLabelGuides);
            }
            _tmpLabelGuides = __oodAemEntityConverter.toLabelsGuides(_tmp_3);
            final LabelsFaqs _tmpLabelFaq;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLabelFaq)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLabelFaq);
            }
            _tmpLabelFaq = __oodAemEntityConverter.toLabelsFaqs(_tmp_4);
            final WithdrawBottomSheetOOd _tmpWithdrawBottomSheet;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfWithdrawBottomSheet)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfWithdrawBottomSheet);
            }
            _tmpWithdrawBottomSheet = __oodAemEntityConverter.toWithdrawBottomSheetOOd(_tmp_5);
            final LabelsViewDocuments _tmpLabelsViewDocuments;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLabelsViewDocuments)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLabelsViewDocuments);
            }
            _tmpLabelsViewDocuments = __oodAemEntityConverter.toLabelsViewDocuments(_tmp_6);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpBuildVersionCode;
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null;
            } else {
              // Written with bindLong but read with getInt; any value that came from an Integer
              // fits in 32 bits, so it round-trips unchanged.
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode);
            }
            // Arguments must follow the entity constructor's order, which here matches the column
            // order of the insert.
            _result = new OodAemEntity(_tmpEntityId,_tmpBackIcon,_tmpImageBanner,_tmpPageTitle,_tmpIconArrowLeft,_tmpLabelsOodOverview,_tmpLabelOodStatus,_tmpLabelOodCard,_tmpLabelGuides,_tmpLabelFaq,_tmpWithdrawBottomSheet,_tmpLabelsViewDocuments,_tmpUpdatedAt,_tmpBuildVersionCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, on success and on
          // failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Freshness cutoff is now in milliseconds minus durationMillis. For example, with now at
   * 10,000,000 ms and durationMillis 3,600,000, the cutoff is 6,400,000, so a newest updatedAt of
   * 7,000,000 passes and 6,000,000 fails. The version test uses the largest buildVersionCode in
   * the table, which need not belong to the newest row. On an empty table both subqueries yield
   * NULL and the result is 0.
   */
  @Override
  public final Object isOodCacheValid(final Integer buildVersionCode, final long durationMillis,
      final Continuation<? super Boolean> $completion) {
    // Valid when the newest row is less than durationMillis old (an hour by default) and matches
    // the given build version.
    final String _sql = "SELECT CASE WHEN (((SELECT updatedAt FROM oodAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM oodAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END";
    // Two arguments: placeholder 1 takes durationMillis and placeholder 2 takes the build version.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // durationMillis defaults to 3600000 ms, one hour (60 * 60 * 1000), so by default the newest
    // updatedAt must fall within the last hour. strftime('%s') yields seconds and is multiplied by
    // 1000, so updatedAt has to be stored as epoch milliseconds for this comparison to hold.
    _statement.bindLong(1, durationMillis);
    // Binding NULL makes the SQL equality yield NULL instead of true, so the CASE falls through to
    // ELSE 0 and a null buildVersionCode always reports the cache as invalid.
    if (buildVersionCode == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, buildVersionCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // A SELECT with no FROM clause returns exactly one row, so column 0 holds the CASE
          // result, 1 or 0, and the else branch only guards an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          // Same close-then-release order as in getOod, so the pooled statement is not reused
          // while its cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
