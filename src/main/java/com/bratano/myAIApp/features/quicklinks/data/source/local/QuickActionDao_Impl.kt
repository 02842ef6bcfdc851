/*
 * Implements QuickActionDao on a RoomDatabase with explicit SQL, statement binding and cursor
 * mapping for the homeQuickLink table. Writes run inside a transaction through
 * CoroutinesRoom.execute, using an insertion adapter or a shared delete statement. Reads acquire a
 * RoomSQLiteQuery, run it and map the first cursor row into a QuickLinkAemEntity. The
 * quickLinkLabels column holds a JSON string, so QuickActionAemEntityConverter is used in both
 * directions and must read back what it writes. One-shot queries release their statement after
 * running, while the observing Flow keeps its statement for repeated runs.
 */
package com.bratano.myAIApp.features.quicklinks.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.quicklinks.data.model.QuickActionAemEntityConverter
import com.bratano.myAIApp.features.quicklinks.data.model.entity.LabelsQuickActionsEntityData
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class QuickActionDao_Impl(
  val __db: RoomDatabase,
) : QuickActionDao {
  /**
   * Builds INSERT OR REPLACE statements, so inserting an entity whose id already exists overwrites
   * that row instead of failing.
   */
  val __insertionAdapterOfQuickLinkAemEntity: EntityInsertionAdapter<QuickLinkAemEntity>

  val __quickActionAemEntityConverter: QuickActionAemEntityConverter =
      QuickActionAemEntityConverter()

  /**
   * Reusable DELETE statement; every use must acquire it and then release it, as deleteAll does in
   * a finally block.
   */
  val __deleteQuickLinkStatement: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfQuickLinkAemEntity = object :
        EntityInsertionAdapter<QuickLinkAemEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `homeQuickLink` (`id`,`quickLinkLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      // Binds by position in the column order of createQuery: id, labels JSON, updatedAt,
      // buildVersionCode; changing one list without the other puts values in the wrong columns.
      public override fun bind(statement: SupportSQLiteStatement, entity: QuickLinkAemEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: LabelsQuickActionsEntityData? = entity.quickLinkLabels
        // A null JSON result is bound as SQL NULL rather than passed to bindString.
        val _tmp_1: String? = __quickActionAemEntityConverter.quickActionEntityDataToJson(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp_1)
        }
        statement.bindLong(3, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuildVersionCode.toLong())
        }
      }
    }
    this.__deleteQuickLinkStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM homeQuickLink"
    }
  }

  public override suspend fun insertQuickLink(entity: QuickLinkAemEntity) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // If insert throws, endTransaction runs without setTransactionSuccessful, so the write is
        // rolled back.
        __db.beginTransaction()
        try {
          __insertionAdapterOfQuickLinkAemEntity.insert(entity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun deleteAll() {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the pool even when the delete or the commit throws.
        val _stmt: SupportSQLiteStatement = __deleteQuickLinkStatement.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __deleteQuickLinkStatement.release(_stmt)
        }
      }
    })
  }

  /**
   * Room re-runs the callable each time a write invalidates homeQuickLink and emits the new entity
   * or null; false means the query is not wrapped in a transaction.
   */
  public override fun observeQuickLink(): Flow<QuickLinkAemEntity?> {
    val _sql: String = "SELECT * FROM homeQuickLink"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("homeQuickLink"), object :
        Callable<QuickLinkAemEntity?> {
      // The statement serves every emission, so it is released only when this callable is
      // finalized, not after each run.
      public fun finalize() {
        _statement.release()
      }

      public override fun call(): QuickLinkAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are looked up by name, so the table's column order does not matter, but a
          // missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfQuickLinkLabels: Int = getColumnIndexOrThrow(_cursor, "quickLinkLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: QuickLinkAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpQuickLinkLabels: LabelsQuickActionsEntityData?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfQuickLinkLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuickLinkLabels)
            }
            // The converter gets null for a NULL column and decides what a missing labels value
            // becomes.
            _tmpQuickLinkLabels = __quickActionAemEntityConverter.quickActionEntityDataFromJson(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = QuickLinkAemEntity(_tmpId, _tmpQuickLinkLabels, _tmpUpdatedAt,
                _tmpBuildVersionCode)
          } else {
            // Only the first row is mapped and any others are ignored; an empty table yields null
            // rather than an exception.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * One-shot read with the same mapping as observeQuickLink; the cancellation signal lets a
   * cancelled coroutine abort the query.
   */
  public override suspend fun getQuickLink(): QuickLinkAemEntity? {
    val _sql: String = "SELECT * from homeQuickLink"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<QuickLinkAemEntity?> {
      public override fun call(): QuickLinkAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfQuickLinkLabels: Int = getColumnIndexOrThrow(_cursor, "quickLinkLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: QuickLinkAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpQuickLinkLabels: LabelsQuickActionsEntityData?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfQuickLinkLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuickLinkLabels)
            }
            _tmpQuickLinkLabels = __quickActionAemEntityConverter.quickActionEntityDataFromJson(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = QuickLinkAemEntity(_tmpId, _tmpQuickLinkLabels, _tmpUpdatedAt,
                _tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released here because this statement runs only once, unlike the one the Flow keeps.
          _statement.release()
        }
      }
    })
  }

  /**
   * Binds durationMillis to the first placeholder and newBuildVersionCode to the second, then
   * reads the 0 or 1 that the CASE produces.
   */
  public override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    // Example: at 10,000 s the cutoff is 10,000,000 − 3,600,000 = 6,400,000 ms, so a newest
    // updatedAt of 7,000,000 passes and 6,000,000 fails; updatedAt must be in epoch milliseconds.
    // The two subqueries take the newest updatedAt and the highest buildVersionCode separately, so
    // they may come from different rows.
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM homeQuickLink ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM homeQuickLink ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // durationMillis: one hour by default
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A null code binds NULL, and NULL == x is NULL in SQLite, so the CASE falls to ELSE and the
    // result is false; an empty table also gives NULL subqueries and false.
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            // Column 0 holds the CASE value, and any non-zero value reads as true.
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            // A SELECT of a single CASE always returns one row, so this branch only falls back to
            // false.
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
