/*
 * Room DAO implementation for the searchAem table, which holds search labels as JSON text beside
 * an update time and a build version code. Inserts and reads are suspend functions that hand their
 * work to CoroutinesRoom, which runs it off the caller's thread. The converter field turns
 * LabelsSearch into JSON when binding and back when reading. isCacheValid answers from the stored
 * update time and build version in one SQL expression.
 */
package com.bratano.myAIApp.features.search.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.search.data.model.converter.SearchAemEntityConverter
import com.bratano.myAIApp.features.search.data.model.entity.LabelsSearch
import com.bratano.myAIApp.features.search.data.model.entity.SearchAemEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SearchDao_Impl(
  val __db: RoomDatabase,
) : SearchDao {
  val __insertionAdapterOfSearchAemEntity: EntityInsertionAdapter<SearchAemEntity>

  /**
   * One converter instance serves both directions, so stored JSON must be readable by
   * labelsSearchFromJson.
   */
  val __searchAemEntityConverter: SearchAemEntityConverter = SearchAemEntityConverter()

  init {
    this.__insertionAdapterOfSearchAemEntity = object : EntityInsertionAdapter<SearchAemEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `searchAem` (`id`,`labelsSearch`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: SearchAemEntity) {
        statement.bindLong(1, entity.id)
        // When the converter returns null, the column is stored as NULL and later reaches
        // labelsSearchFromJson as a null string.
        val _tmp: String? = __searchAemEntityConverter.labelsSearchToJson(entity.labelsSearch)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        // updatedAt is bound as given; isCacheValid compares it against milliseconds.
        statement.bindLong(3, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuildVersionCode.toLong())
        }
      }
    }
  }

  /**
   * The true flag runs the block on Room's transaction executor. The explicit begin and end roll
   * the write back if the insert throws.
   */
  public override suspend fun insertSearchAem(searchAemEntity: SearchAemEntity) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfSearchAemEntity.insert(searchAemEntity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Reads only the first row. With no ORDER BY, the row returned is not fixed when several exist,
   * and an empty table gives null. The cancellation signal lets a cancelled coroutine abort the
   * query.
   */
  public override suspend fun getSearchAem(): SearchAemEntity? {
    val _sql: String = "SELECT * FROM searchAem"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<SearchAemEntity?> {
      public override fun call(): SearchAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelsSearch: Int = getColumnIndexOrThrow(_cursor, "labelsSearch")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: SearchAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsSearch)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsSearch)
            }
            val _tmpLabelsSearch: LabelsSearch? = __searchAemEntityConverter.labelsSearchFromJson(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = SearchAemEntity(_tmpId, _tmpLabelsSearch, _tmpUpdatedAt, _tmpBuildVersionCode)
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

  /**
   * Yields 1 only when the newest updatedAt is within durationMillis of now and the highest
   * buildVersionCode equals newBuildVersionCode; otherwise it yields 0. strftime gives seconds,
   * which are multiplied by 1000 into milliseconds. With now at 1,000,000 ms and durationMillis
   * 60,000, the threshold is 940,000, so an updatedAt of 950,000 passes. An empty table, a null
   * duration or a null version make the test NULL, which falls to ELSE 0.
   */
  public override suspend fun isCacheValid(durationMillis: Int?, newBuildVersionCode: Int?): Int? {
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM searchAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM searchAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    // Two placeholders, bound in order: the duration first, the version second.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    if (durationMillis == null) {
      _statement.bindNull(_argIndex)
    } else {
      // durationMillis is an Int, so the longest window is Int.MAX_VALUE milliseconds, a little
      // under 25 days.
      _statement.bindLong(_argIndex, durationMillis.toLong())
    }
    _argIndex = 2
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    // The CASE always produces one row holding 0 or 1. Null comes back only if the cursor has no
    // row or its first column is NULL.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null
            } else {
              _result = _cursor.getInt(0)
            }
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
}
