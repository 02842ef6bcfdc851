/*
 * Room reads and writes on the airport table: a batch upsert, a blocking read of all rows, and a
 * freshness check. insertAirports writes the whole list in one transaction through INSERT OR
 * REPLACE. getAirports maps each row back to an Airport, where every column except code may be
 * null. isAirportsFresh has SQLite compare the newest updatedAt with the current time and the
 * highest buildVersionCode with the caller's value. The insert and the check run through
 * CoroutinesRoom, while getAirports blocks the caller.
 */
package com.bratano.myAIApp.features.acm.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import java.util.concurrent.Callable

/**
 * Room data access for the cached airport list: one row per airport code, with updatedAt and
 * buildVersionCode for the freshness check.
 */
@Suppress("UNCHECKED_CAST")
class AirportDao_Impl(
  __db: RoomDatabase,
) : AirportDao {
  val __db: RoomDatabase

  val __insertionAdapterOfAirport: EntityInsertionAdapter<Airport>

  init {
    this.__db = __db
    this.__insertionAdapterOfAirport = object : EntityInsertionAdapter<Airport>(__db) {
      // OR REPLACE lets a refresh overwrite an airport whose key already exists instead of
      // aborting the batch.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `airport` (`code`,`airportName`,`city`,`country`,`icaocode`,`region`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?)"

      // Positions follow the column list in createQuery, and only code is bound without a null
      // check. updatedAt is bound as a long, which isAirportsFresh compares in milliseconds.
      // buildVersionCode is widened from Int to long.
      public override fun bind(statement: SupportSQLiteStatement, entity: Airport) {
        statement.bindString(1, entity.code)
        val _tmpAirportName: String? = entity.airportName
        if (_tmpAirportName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpAirportName)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpCity)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpCountry)
        }
        val _tmpIcaocode: String? = entity.icaocode
        if (_tmpIcaocode == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpIcaocode)
        }
        val _tmpRegion: String? = entity.region
        if (_tmpRegion == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpRegion)
        }
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpUpdatedAt)
        }
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpBuildVersionCode.toLong())
        }
      }
    }
  }

  /**
   * The transaction makes the batch all-or-nothing: if any row fails, endTransaction rolls back
   * the rows already written. An empty list commits an empty transaction.
   */
  public override suspend fun insertAirports(airports: List<Airport>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAirport.insert(airports)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs on the calling thread, as the DAO method is not suspending.
   */
  public override fun getAirports(): ArrayList<Airport> {
    val _sql: String = "SELECT * FROM airport"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Throws when the thread is inside a transaction begun by a suspending call, because the query
    // below blocks.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
      val _cursorIndexOfAirportName: Int = getColumnIndexOrThrow(_cursor, "airportName")
      val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "city")
      val _cursorIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "country")
      val _cursorIndexOfIcaocode: Int = getColumnIndexOrThrow(_cursor, "icaocode")
      val _cursorIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "region")
      val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
      val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
      // Sized to the row count so the list does not grow while rows are added.
      val _result: ArrayList<Airport> = ArrayList<Airport>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Airport
        val _tmpCode: String
        // Read without a NULL check because Airport's code is non-null.
        _tmpCode = _cursor.getString(_cursorIndexOfCode)
        val _tmpAirportName: String?
        if (_cursor.isNull(_cursorIndexOfAirportName)) {
          _tmpAirportName = null
        } else {
          _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName)
        }
        val _tmpCity: String?
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity)
        }
        val _tmpCountry: String?
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry)
        }
        val _tmpIcaocode: String?
        if (_cursor.isNull(_cursorIndexOfIcaocode)) {
          _tmpIcaocode = null
        } else {
          _tmpIcaocode = _cursor.getString(_cursorIndexOfIcaocode)
        }
        val _tmpRegion: String?
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion)
        }
        val _tmpUpdatedAt: Long?
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
        }
        val _tmpBuildVersionCode: Int?
        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
          _tmpBuildVersionCode = null
        } else {
          // Read with getInt to match the Int field; NULL stays null instead of becoming 0.
          _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
        }
        _item = Airport(_tmpCode, _tmpAirportName, _tmpCity, _tmpCountry, _tmpIcaocode, _tmpRegion,
            _tmpUpdatedAt, _tmpBuildVersionCode)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the cursor and returns the query object to Room's pool even when mapping throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same freshness rule as the ACM page tables: the build version code against a maximum age of
   * durationMillis, one hour by default.
   */
  public override suspend fun isAirportsFresh(buildVersionCode: Int?, durationMillis: Long): Boolean {
    // Worked case: with durationMillis 3,600,000 and the clock at 10,000,000,000 ms, the data is
    // fresh only if the newest updatedAt is at least 9,996,400,000 and the largest
    // buildVersionCode equals the argument. On an empty table both subqueries are NULL, so the
    // condition is NULL and CASE yields 0.
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM airport ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM airport ORDER BY buildVersionCode DESC LIMIT 1 ) == ?))  THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A null argument binds SQL NULL. Because NULL == NULL is not true in SQL, the check then
    // returns false whatever the table holds.
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, buildVersionCode.toLong())
    }
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false here means no transaction is opened, since this is a read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // A missing row counts as not fresh, though the CASE expression always produces exactly
          // one row.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          // Released inside call, so this query object serves exactly one execution.
          _statement.release()
        }
      }
    })
  }
}
