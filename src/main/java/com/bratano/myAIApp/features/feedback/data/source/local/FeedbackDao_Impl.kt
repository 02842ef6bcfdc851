/*
 * Implements the feedback DAO on a RoomDatabase. Each read acquires a pooled RoomSQLiteQuery,
 * binds its arguments, runs through CoroutinesRoom.execute, maps the first cursor row, then closes
 * the cursor and releases the statement. Saves go through an INSERT OR REPLACE adapter inside an
 * explicit transaction. The labels column is stored as JSON text, written and read with the one
 * Gson held by the convertor.
 */
package com.bratano.myAIApp.features.feedback.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.model.LabelsAemFeedback
import com.bratano.myAIApp.features.feedback.data.model.convertor.FeedbackAemEntityConvertor
import java.util.concurrent.Callable
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST")
public class FeedbackDao_Impl(
  __db: RoomDatabase,
) : FeedbackDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfFeedbackAemEntity: EntityInsertionAdapter<FeedbackAemEntity>

  /**
   * Only its gson is used here, to serialize labelsAemFeedback on insert and parse it back on
   * read.
   */
  private val __feedbackAemEntityConvertor: FeedbackAemEntityConvertor = FeedbackAemEntityConvertor()

  private val __preparedStmtOfDeleteAllFeedback: SharedSQLiteStatement

  init {
    this.__db = __db
    // Because the statement is INSERT OR REPLACE, saving an entity whose id already exists
    // replaces that row, so repeated saves keep one row per id.
    this.__insertionAdapterOfFeedbackAemEntity = object : EntityInsertionAdapter<FeedbackAemEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `feedbackAem` (`id`,`labelsAemFeedback`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: FeedbackAemEntity) {
        statement.bindLong(1, entity.id.toLong())
        // Null labels are bound as SQL NULL rather than JSON text, and getFeedback maps NULL back
        // to null.
        val _tmp: String? = entity.labelsAemFeedback?.let { __feedbackAemEntityConvertor.gson.toJson(it) }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        // A null build version is stored as NULL, which the equality test in isCacheValid never
        // matches.
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuildVersionCode.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteAllFeedback = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM feedbackAem"
        return _query
      }
    }
  }

  public override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM feedbackAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM feedbackAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // durationMillis: one hour by default
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A null argument binds NULL, so the equality yields NULL and the CASE falls to 0. A null
    // build code therefore always reports the cache as invalid.
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // The CASE expression returns one row even for an empty table, where both subqueries
          // give NULL and the result is 0. The else branch only covers a cursor with no rows.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          // Doing this in finally returns the statement to Room's pool even when reading throws,
          // so it must not be used after release.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getFeedback(): FeedbackAemEntity? {
    val _sql: String = "SELECT * FROM feedbackAem"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<FeedbackAemEntity?> {
      public override fun call(): FeedbackAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so a result lacking any of these four columns throws
          // instead of reading a wrong index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelsAemFeedback: Int = getColumnIndexOrThrow(_cursor, "labelsAemFeedback")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: FeedbackAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpLabelsAemFeedback: LabelsAemFeedback?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsAemFeedback)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsAemFeedback)
            }
            // Parses with the same Gson used in bind, so the labels object round-trips; malformed
            // stored text makes Gson throw.
            _tmpLabelsAemFeedback = _tmp?.let { __feedbackAemEntityConvertor.gson.fromJson(it, LabelsAemFeedback::class.java) }
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = FeedbackAemEntity(_tmpId, _tmpLabelsAemFeedback, _tmpUpdatedAt, _tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun saveFeedback(feedbackAemEntity: FeedbackAemEntity) {
    // Passing true runs the write on Room's transaction executor, and the explicit begin/end wraps
    // the single insert.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfFeedbackAemEntity.insert(feedbackAemEntity)
          // If insert throws, this line is skipped and endTransaction rolls the write back,
          // leaving no partial row.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }
}
