/*
 * Room DAO implementation that writes and reads rows of the quickaction_baseManager table as
 * GetBaseManagerData. One insertion adapter, built in init, turns each entity into an INSERT OR
 * REPLACE statement. insertAll runs that adapter over a whole list inside one transaction, and
 * getAll reads every row back column by column. Both methods block the calling thread and throw if
 * called inside a suspending transaction.
 */
package com.bratano.myAIApp.features.quicklinks.data.source.local

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class QuickActionBaseManagerDao_Impl(
  val __db: RoomDatabase,
) : QuickActionBaseManagerDao {
  /**
   * Assigned once in init; the compiled insert it wraps is reused across insertAll calls.
   */
  val __insertionAdapterOfGetBaseManagerData: EntityInsertionAdapter<GetBaseManagerData>

  init {
    this.__insertionAdapterOfGetBaseManagerData = object :
        EntityInsertionAdapter<GetBaseManagerData>(__db) {
      // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored row
      // instead of failing the insert.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `quickaction_baseManager` (`employeeId`,`email`,`firstName`,`jobCode`,`jobTitle`,`lastName`,`middleName`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 9 follow the column list in createQuery; reordering one side without
      // the other writes values into the wrong columns.
      public override fun bind(statement: SupportSQLiteStatement, entity: GetBaseManagerData) {
        statement.bindLong(1, entity.employeeId.toLong())
        bindNullable(statement, 2, entity.email)
        bindNullable(statement, 3, entity.firstName)
        bindNullable(statement, 4, entity.jobCode)
        bindNullable(statement, 5, entity.jobTitle)
        bindNullable(statement, 6, entity.lastName)
        bindNullable(statement, 7, entity.middleName)
        // Nullable numbers get an explicit NULL, since bindLong only takes a non-null value.
        val _tmpUpdatedAt: Long? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpUpdatedAt)
        }
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpBuildVersionCode.toLong())
        }
      }

      // Shared by the six text columns: null becomes SQL NULL and anything else is bound as text.
      private fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) {
          statement.bindNull(index)
        } else {
          statement.bindString(index, value)
        }
      }
    }
  }

  public override fun insertAll(fields: List<GetBaseManagerData?>) {
    // Throws when called inside a suspending transaction, because this method runs blocking on the
    // caller's thread.
    __db.assertNotSuspendingTransaction()
    // The whole list shares one transaction. If any insert throws, endTransaction runs without the
    // success mark and every row of this call is rolled back; an empty list commits nothing.
    __db.beginTransaction()
    try {
      // Null entries have no row to write.
      __insertionAdapterOfGetBaseManagerData.insert(fields.filterNotNull())
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Never returns null: an empty table gives an empty list. There is no ORDER BY, so SQLite
   * decides the row order.
   */
  public override fun getAll(): ArrayList<GetBaseManagerData?>? {
    val _sql: String = "SELECT * FROM quickaction_baseManager"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Indexes are looked up by name once before the loop; a missing column throws before any row
      // is read.
      val _cursorIndexOfEmployeeId: Int = getColumnIndexOrThrow(_cursor, "employeeId")
      val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
      val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
      val _cursorIndexOfJobCode: Int = getColumnIndexOrThrow(_cursor, "jobCode")
      val _cursorIndexOfJobTitle: Int = getColumnIndexOrThrow(_cursor, "jobTitle")
      val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
      val _cursorIndexOfMiddleName: Int = getColumnIndexOrThrow(_cursor, "middleName")
      val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
      val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
      // Sized to the row count up front so the list does not grow while it fills.
      val _result: ArrayList<GetBaseManagerData?> = ArrayList<GetBaseManagerData?>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: GetBaseManagerData
        val _tmpEmployeeId: Int = _cursor.getInt(_cursorIndexOfEmployeeId)
        // Each nullable column is checked with isNull first, so a NULL stays null instead of
        // becoming a default value.
        val _tmpEmail: String? = if (_cursor.isNull(_cursorIndexOfEmail)) null else _cursor.getString(_cursorIndexOfEmail)
        val _tmpFirstName: String? = if (_cursor.isNull(_cursorIndexOfFirstName)) null else _cursor.getString(_cursorIndexOfFirstName)
        val _tmpJobCode: String? = if (_cursor.isNull(_cursorIndexOfJobCode)) null else _cursor.getString(_cursorIndexOfJobCode)
        val _tmpJobTitle: String? = if (_cursor.isNull(_cursorIndexOfJobTitle)) null else _cursor.getString(_cursorIndexOfJobTitle)
        val _tmpLastName: String? = if (_cursor.isNull(_cursorIndexOfLastName)) null else _cursor.getString(_cursorIndexOfLastName)
        val _tmpMiddleName: String? = if (_cursor.isNull(_cursorIndexOfMiddleName)) null else _cursor.getString(_cursorIndexOfMiddleName)
        val _tmpUpdatedAt: Long? = if (_cursor.isNull(_cursorIndexOfUpdatedAt)) null else _cursor.getLong(_cursorIndexOfUpdatedAt)
        val _tmpBuildVersionCode: Int? = if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) null else _cursor.getInt(_cursorIndexOfBuildVersionCode)
        _item = GetBaseManagerData(_tmpEmployeeId, _tmpEmail, _tmpFirstName, _tmpJobCode, _tmpJobTitle,
            _tmpLastName, _tmpMiddleName, _tmpUpdatedAt, _tmpBuildVersionCode)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs even when reading throws: the cursor is closed and the query object is handed back
      // for reuse.
      _cursor.close()
      _statement.release()
    }
  }
}
