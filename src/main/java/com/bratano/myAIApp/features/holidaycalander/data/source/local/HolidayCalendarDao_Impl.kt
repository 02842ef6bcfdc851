/*
 * Implements the holiday-calendar DAO directly on Room's low-level APIs. Each read acquires a
 * RoomSQLiteQuery, binds its arguments and runs a Callable through CoroutinesRoom execute. That
 * callable opens a cursor, maps it, and then closes the cursor and releases the query. The
 * freshness check hands its statement to IsUpToDateCallable, which reads the shared __db field.
 * Writes go through an insertion adapter inside an explicit transaction, and one
 * HolidayCalendarConverter turns the labels to and from a JSON string column.
 */
package com.bratano.myAIApp.features.holidaycalander.data.source.local

import android.database.Cursor

import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarConverter
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarLabels

import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HolidayCalendarDao_Impl(
  __db: RoomDatabase,
) : HolidayCalendarDao {
  /**
   * Internal rather than private because IsUpToDateCallable opens its cursor on this database.
   */
  internal val __db: RoomDatabase

  private val __insertionAdapterOfHolidayCalendarAemEntity:
      EntityInsertionAdapter<HolidayCalendarAemEntity>

  /**
   * Turns the labels object into the JSON string for column 2 on write, and turns it back on read.
   */
  private val __converters: HolidayCalendarConverter = HolidayCalendarConverter()

  init {
    this.__db = __db
    this.__insertionAdapterOfHolidayCalendarAemEntity = object :
        EntityInsertionAdapter<HolidayCalendarAemEntity>(__db) {
      // The placeholder order fixes the bind indexes below: 1 is id, 2 is the labels JSON, 3 is
      // updatedAt and 4 is buildVersionCode.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `holidayCalendarAem` (`id`,`holidayCalendarLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: HolidayCalendarAemEntity) {
        statement.bindLong(1, entity.id.toLong())
        // Null labels are stored as SQL NULL without conversion, and they are read back as null.
        val _tmp: String? = entity.holidayCalendarLabels?.let { __converters.holidayCalendarLabelsToJson(it) }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        // The nullable Int is widened to a long because the statement binds integers only as
        // longs.
        if (entity.buildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.buildVersionCode!!.toLong())
        }
      }
    }
  }

  init {
        DeleteHolidayCalendarStatement(__db)
      }

  public override suspend fun isUpToDate(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    // Must match the DAO query. Argument 1 is the window in ms and argument 2 is the build code.
    // For example, with the default hour, updatedAt must be at least now_ms − 3,600,000.
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM holidayCalendarAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM holidayCalendarAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?))  THEN 1 ELSE 0 END"
    // Two argument slots match the two placeholders. IsUpToDateCallable releases the query after
    // it runs.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // durationMillis: one hour by default
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A NULL build code equals nothing in SQL, so the CASE falls to 0 and the method returns
    // false. An empty table does the same. With code 42 stored and passed, and an update 30
    // minutes ago, the result is 1.
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    // Runs outside a transaction, with a cancellation signal so that cancelling the coroutine can
    // abort the query.
    return execute(__db, false, createCancellationSignal(), IsUpToDateCallable(this, _statement))
  }

  /**
   * Maps only the first row. The query has no ORDER BY, so if several rows exist, the query does
   * not fix which one is returned. An empty table returns null.
   */
  public override suspend fun getHolidayCalendar(): HolidayCalendarAemEntity? {
    val _sql: String = "SELECT * FROM holidayCalendarAem"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return execute(__db, false, createCancellationSignal(), Callable<HolidayCalendarAemEntity?> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Throws if the table lacks one of these columns, instead of reading a wrong index.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfHolidayCalendarLabels: Int = getColumnIndexOrThrow(_cursor,
            "holidayCalendarLabels")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
            "buildVersionCode")
        val _result: HolidayCalendarAemEntity?
        if (_cursor.moveToFirst()) {
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpHolidayCalendarLabels: HolidayCalendarLabels?
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfHolidayCalendarLabels)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfHolidayCalendarLabels)
          }
          if (_tmp == null) {
            _tmpHolidayCalendarLabels = null
          } else {
            _tmpHolidayCalendarLabels = __converters.toLabelsHolidayCalendar(_tmp)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
          val _tmpBuildVersionCode: Int?
          if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
            _tmpBuildVersionCode = null
          } else {
            _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
          }
          _result = HolidayCalendarAemEntity(_tmpId, _tmpHolidayCalendarLabels, _tmpUpdatedAt,
              _tmpBuildVersionCode)
        } else {
          _result = null
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * If insert throws, endTransaction runs without setTransactionSuccessful, and the write is
   * rolled back.
   */
  public override suspend fun insertHolidayCalendar(entity: HolidayCalendarAemEntity): Unit {
    return execute(__db, true, Callable {
      __db.beginTransaction()
      try {
        __insertionAdapterOfHolidayCalendarAemEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    })
  }
}
