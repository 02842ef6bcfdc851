/*
 * Room-backed reads and writes on the country table. Each row has a nullable name and flag and a
 * non-null code and dial code. A batch insert uses one INSERT OR REPLACE adapter inside a
 * transaction. The four UPDATE and DELETE statements are prepared once, kept as shared statements,
 * and all run through __executeUpdate. Whole-row reads share __readCountries, and single-column
 * lookups share two query helpers. Apart from insertCountries and the flow, every method blocks on
 * the calling thread and first asserts it is not inside a suspending transaction.
 */
package com.bratano.myAIApp.`data`.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public class CountryDataDao_Impl(
  __db: RoomDatabase,
) : CountryDataDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfCountry: EntityInsertionAdapter<Country>

  /**
   * Shared statements are reused across calls. Each acquire must be paired with a release, which
   * __executeUpdate does in a finally block.
   */
  private val __preparedStmtOfUpdateFlag: SharedSQLiteStatement

  private val __preparedStmtOfUpdateName: SharedSQLiteStatement

  private val __preparedStmtOfRemoveAlandIslands: SharedSQLiteStatement

  private val __preparedStmtOfDeleteEmptyCountries: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfCountry = object : EntityInsertionAdapter<Country>(__db) {
      // OR REPLACE means a row that collides with an existing key replaces the old row instead of
      // failing the batch.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `country` (`name`,`flag`,`code`,`dialCode`) VALUES (?,?,?,?)"

      // Positions follow the column list in createQuery. name and flag may be bound as NULL; code
      // and dialCode are always bound as strings.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Country) {
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, _tmpName)
        }
        val _tmpFlag: String? = entity.flag
        if (_tmpFlag == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpFlag)
        }
        statement.bindString(3, entity.code)
        statement.bindString(4, entity.dialCode)
      }
    }
    this.__preparedStmtOfUpdateFlag = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE country SET flag = ? WHERE code = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateName = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE country SET name = ? WHERE code = ?"
        return _query
      }
    }
    this.__preparedStmtOfRemoveAlandIslands = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Matches on the exact name, so every row with that name is removed.
        val _query: String = "DELETE FROM country WHERE name = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteEmptyCountries = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Rows are matched by code alone; name, flag and dial code play no part.
        val _query: String = "DELETE FROM country WHERE code = ?"
        return _query
      }
    }
  }

  /**
   * Runs as a write through CoroutinesRoom. The explicit transaction makes the list land whole or
   * not at all. It returns one row id per country in list order, and an empty list gives an empty
   * array.
   */
  public override suspend fun insertCountries(countries: List<Country>): Array<Long> = CoroutinesRoom.execute(__db, true, object : Callable<Array<Long>> {
    public override fun call(): Array<Long> {
      __db.beginTransaction()
      try {
        val _result: Array<Long> = __insertionAdapterOfCountry.insertAndReturnIdsArrayBox(countries) as Array<Long>
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Emits the whole table once and again each time Room sees the country table change. Queries run
   * on Room's executor, not on the collector's thread.
   */
  public override fun getAllCountriesFlow(): Flow<List<Country>> {
    val _sql: String = "SELECT * FROM country"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("country"), object : Callable<List<Country>> {
      public override fun call(): List<Country> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return __readCountries(_cursor)
        } finally {
          _cursor.close()
        }
      }

      // One query object serves every emission, so it is released only when the callable is
      // finalized rather than after each read.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getAllCountriesList(): ArrayList<Country> {
    val _sql: String = "SELECT * FROM country"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Throws IllegalStateException when the calling thread is inside a transaction begun by a
    // suspending call; this read blocks.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      return __readCountries(_cursor)
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The return type is non-null, so this throws IllegalStateException when no row has the code or
   * its flag is NULL. For example, a code absent from the table gives the empty-result error.
   */
  public override fun getFlagByCode(code: String): String = __querySingleString("SELECT flag FROM country WHERE code = ? LIMIT 1", code)

  public override fun getNameByCode(code: String): String = __querySingleString("SELECT name FROM country WHERE code = ? LIMIT 1", code)

  public override fun updateFlag(flag: String?, code: String) {
    __executeUpdate(__preparedStmtOfUpdateFlag, flag, code)
  }

  public override fun updateName(name: String?, code: String) {
    __executeUpdate(__preparedStmtOfUpdateName, name, code)
  }

  /**
   * Null for an empty table or a NULL name. With no ORDER BY, which row counts as first is left to
   * SQLite.
   */
  public override fun getFirstCountryName(): String? = __queryNullableString("SELECT name FROM country LIMIT 1")

  /**
   * Same rules as getFirstCountryName, applied to the code column.
   */
  public override fun getCountryCode(): String? = __queryNullableString("SELECT code FROM country LIMIT 1")

  public override fun removeAlandIslands(name: String) {
    __executeUpdate(__preparedStmtOfRemoveAlandIslands, name)
  }

  public override fun deleteEmptyCountries(code: String) {
    __executeUpdate(__preparedStmtOfDeleteEmptyCountries, code)
  }

  /**
   * Looks up each column index once and throws if one is missing. It then reads rows in cursor
   * order, turning SQL NULL into null for name and flag. The list is sized to the row count in
   * advance.
   */
  private fun __readCountries(_cursor: Cursor): ArrayList<Country> {
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _cursorIndexOfFlag: Int = getColumnIndexOrThrow(_cursor, "flag")
    val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
    val _cursorIndexOfDialCode: Int = getColumnIndexOrThrow(_cursor, "dialCode")
    val _result: ArrayList<Country> = ArrayList<Country>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      val _tmpName: String? = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName)
      val _tmpFlag: String? = if (_cursor.isNull(_cursorIndexOfFlag)) null else _cursor.getString(_cursorIndexOfFlag)
      val _tmpCode: String = _cursor.getString(_cursorIndexOfCode)
      val _tmpDialCode: String = _cursor.getString(_cursorIndexOfDialCode)
      _result.add(Country(name = _tmpName, flag = _tmpFlag, code = _tmpCode, dialCode = _tmpDialCode))
    }
    return _result
  }

  /**
   * Binds the one argument to the only placeholder and returns column 0 of the first row. Both an
   * empty result and a NULL value throw through error().
   */
  private fun __querySingleString(_sql: String, code: String): String {
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    _statement.bindString(1, code)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      if (!_cursor.moveToFirst()) {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
      }
      if (_cursor.isNull(0)) {
        error("Expected NON-NULL 'kotlin.String', but it was NULL.")
      }
      return _cursor.getString(0)
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Never throws for missing data: both no row and a NULL value give null.
   */
  private fun __queryNullableString(_sql: String): String? {
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getString(0) else null
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Binds the arguments to placeholders 1..n in order, with null bound as SQL NULL. For example,
   * updateFlag(null, "FR") binds NULL to flag and "FR" to code, which clears that country's flag.
   */
  private fun __executeUpdate(_preparedStmt: SharedSQLiteStatement, vararg _args: String?) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = _preparedStmt.acquire()
    _args.forEachIndexed { _index, _arg ->
      if (_arg == null) {
        _stmt.bindNull(_index + 1)
      } else {
        _stmt.bindString(_index + 1, _arg)
      }
    }
    // The outer finally returns the statement to its shared slot even if begin or execute throws.
    // The inner one ends the transaction, which rolls back unless setTransactionSuccessful was
    // reached.
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      _preparedStmt.release(_stmt)
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps to a plain String.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
