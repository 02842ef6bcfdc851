/*
 * Caches a single "new request" record in the myDocNewRequestAem table, storing each nested label
 * object as JSON text and rebuilding the entity from that text on read. Writes run inside a
 * transaction, and any row with the same id is overwritten. Reads map only the first row, or
 * return null when the table is empty. Deletes reuse one shared prepared statement. The cache
 * check is a single SQL query that compares the newest updatedAt against a time window and the
 * highest buildVersionCode against the caller's value.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.bratano.myAIApp.features.mydocs.data.model.convertor.MyDocNewRequestConvertor
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelEmployeeVerificationLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelHeader
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelHeaderResubmitRequest
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNewRequestTabs
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelProofOfAddressLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.LabelsNOCLetter
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.IconObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class MyDocNewRequestDao_Impl(
  __db: RoomDatabase,
) : MyDocNewRequestDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Its INSERT OR REPLACE means a second insert with an existing id overwrites that row instead of
   * failing on the key conflict.
   */
  private val __insertionAdapterOfMyDocNewRequestAemEntity:
      EntityInsertionAdapter<MyDocNewRequestAemEntity>

  /**
   * The gson held here serializes and parses every nullable label column, so written and read JSON
   * follow the same settings.
   */
  private val __convertor: MyDocNewRequestConvertor = MyDocNewRequestConvertor()

  /**
   * Compiled once, then borrowed with acquire and returned with release on each
   * deleteAllNewRequests call.
   */
  private val __preparedStmtOfDeleteAllNewRequests: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfMyDocNewRequestAemEntity = object :
        EntityInsertionAdapter<MyDocNewRequestAemEntity>(__db) {
      // The column order here fixes bind indexes 1 to 10 below, so adding or moving a column means
      // changing both lists together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `myDocNewRequestAem` (`id`,`labelHeader`,`labelHeaderResubmitRequest`,`labelNewRequestTabs`,`labelEmployeeVerificationLetter`,`labelProofOfAddressLetter`,`labelsNocLetter`,`iconsData`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: MyDocNewRequestAemEntity) {
        statement.bindLong(1, entity.id.toLong())
        // A null label object is bound as SQL NULL rather than the JSON text "null", so the read
        // side's isNull check turns it back into null.
        val _tmpLabelHeader: String? = entity.labelHeader?.let {
          this@MyDocNewRequestDao_Impl.__convertor.gson.toJson(it)
        }
        if (_tmpLabelHeader == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpLabelHeader)
        }
        val _tmpLabelHeaderResubmitRequest: String? =
            entity.labelHeaderResubmitRequest?.let {
          this@MyDocNewRequestDao_Impl.__convertor.gson.toJson(it)
        }
        if (_tmpLabelHeaderResubmitRequest == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpLabelHeaderResubmitRequest)
        }
        // The tab list is never null and always gets a value: an empty list becomes "[]". It uses
        // a fresh Gson instead of the convertor's, so both sides must stay in step with the read
        // path's Gson.
        val _tmpLabelNewRequestTabs: String = Gson().toJson(entity.labelNewRequestTabs)
        statement.bindString(4, _tmpLabelNewRequestTabs)
        val _tmpLabelEmployeeVerificationLetter: String? =
            entity.labelEmployeeVerificationLetter?.let {
          this@MyDocNewRequestDao_Impl.__convertor.gson.toJson(it)
        }
        if (_tmpLabelEmployeeVerificationLetter == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpLabelEmployeeVerificationLetter)
        }
        val _tmpLabelProofOfAddressLetter: String? = entity.labelProofOfAddressLetter?.let {
          this@MyDocNewRequestDao_Impl.__convertor.gson.toJson(it)
        }
        if (_tmpLabelProofOfAddressLetter == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpLabelProofOfAddressLetter)
        }
        val _tmpLabelsNocLetter: String? = entity.labelsNocLetter?.let {
          this@MyDocNewRequestDao_Impl.__convertor.gson.toJson(it)
        }
        if (_tmpLabelsNocLetter == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpLabelsNocLetter)
        }
        val _tmpIconsData: String? = entity.iconsData?.let {
          this@MyDocNewRequestDao_Impl.__convertor.gson.toJson(it)
        }
        if (_tmpIconsData == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpIconsData)
        }
        // Expected in epoch milliseconds, because the cache query compares it against
        // strftime('%s','now') multiplied by 1000.
        statement.bindLong(9, entity.updatedAt)
        // Null takes bindNull, so a missing version stays NULL and can never match in the cache
        // check.
        if (entity.buildVersionCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.buildVersionCode!!.toLong())
        }
      }
    }
    // Removes every row with no WHERE clause, which clears the whole cache.
    this.__preparedStmtOfDeleteAllNewRequests = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM myDocNewRequestAem"
        return _query
      }
    }
  }

  /**
   * Passing true runs the body on Room's transaction executor. If serialization in bind throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  public override suspend fun insertNewRequest(entity: MyDocNewRequestAemEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfMyDocNewRequestAemEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Not suspending, so it blocks the calling thread. assertNotSuspendingTransaction makes Room
   * throw if this is called inside a suspending transaction, where the blocking transaction below
   * would conflict with it.
   */
  public override fun deleteAllNewRequests() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllNewRequests.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The outer finally returns the shared statement even when the delete or the commit throws,
      // so later calls can still acquire it.
      __preparedStmtOfDeleteAllNewRequests.release(_stmt)
    }
  }

  /**
   * There is no ORDER BY and only the first cursor row is mapped, so if several rows exist the one
   * returned depends on SQLite's scan order.
   */
  public override suspend fun getNewRequest(): MyDocNewRequestAemEntity? {
    val _sql: String = "SELECT * FROM myDocNewRequestAem"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<MyDocNewRequestAemEntity?> {
      public override fun call(): MyDocNewRequestAemEntity? {
        // The cursor is closed and the query released in the finally block, on both success and
        // exception.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are found by name, so the column order of SELECT * does not matter. A
          // missing column throws IllegalArgumentException.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelHeader: Int = getColumnIndexOrThrow(_cursor,
              "labelHeader")
          val _cursorIndexOfLabelHeaderResubmitRequest: Int =
              getColumnIndexOrThrow(_cursor, "labelHeaderResubmitRequest")
          val _cursorIndexOfLabelNewRequestTabs: Int =
              getColumnIndexOrThrow(_cursor, "labelNewRequestTabs")
          val _cursorIndexOfLabelEmployeeVerificationLetter: Int =
              getColumnIndexOrThrow(_cursor, "labelEmployeeVerificationLetter")
          val _cursorIndexOfLabelProofOfAddressLetter: Int =
              getColumnIndexOrThrow(_cursor, "labelProofOfAddressLetter")
          val _cursorIndexOfLabelsNocLetter: Int = getColumnIndexOrThrow(_cursor,
              "labelsNocLetter")
          val _cursorIndexOfIconsData: Int = getColumnIndexOrThrow(_cursor, "iconsData")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int =
              getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: MyDocNewRequestAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpLabelHeader: LabelHeader?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelHeader)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelHeader)
            }
            _tmpLabelHeader = _tmp?.let {
              __convertor.gson.fromJson(it, LabelHeader::class.java)
            }
            val _tmpLabelHeaderResubmitRequest: LabelHeaderResubmitRequest?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfLabelHeaderResubmitRequest)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLabelHeaderResubmitRequest)
            }
            _tmpLabelHeaderResubmitRequest = _tmp_1?.let {
              __convertor.gson.fromJson(it, LabelHeaderResubmitRequest::class.java)
            }
            val _tmpLabelNewRequestTabs: List<LabelNewRequestTabs>
            val _tmp_2: String
            // Read without an isNull check. A NULL column or the text "null" makes Gson return
            // null, and the error below then throws IllegalStateException.
            _tmp_2 = _cursor.getString(_cursorIndexOfLabelNewRequestTabs)
            // The TypeToken keeps the generic element type, so Gson builds LabelNewRequestTabs
            // objects instead of maps.
            val _type: Type = object : TypeToken<List<LabelNewRequestTabs>>() {}.type
            val _tmpTabs: List<LabelNewRequestTabs>? = Gson().fromJson(_tmp_2, _type)
            if (_tmpTabs == null) {
              error("Expected NON-NULL 'java.util.List<com.bratano.myAIApp.features.mydocs.data.model.entity.LabelNewRequestTabs>', but it was NULL.")
            } else {
              _tmpLabelNewRequestTabs = _tmpTabs
            }
            val _tmpLabelEmployeeVerificationLetter: LabelEmployeeVerificationLetter?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfLabelEmployeeVerificationLetter)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLabelEmployeeVerificationLetter)
            }
            _tmpLabelEmployeeVerificationLetter = _tmp_3?.let {
              __convertor.gson.fromJson(it, LabelEmployeeVerificationLetter::class.java)
            }
            val _tmpLabelProofOfAddressLetter: LabelProofOfAddressLetter?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfLabelProofOfAddressLetter)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLabelProofOfAddressLetter)
            }
            _tmpLabelProofOfAddressLetter = _tmp_4?.let {
              __convertor.gson.fromJson(it, LabelProofOfAddressLetter::class.java)
            }
            val _tmpLabelsNocLetter: LabelsNOCLetter?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfLabelsNocLetter)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLabelsNocLetter)
            }
            _tmpLabelsNocLetter = _tmp_5?.let { __convertor.gson.fromJson(it, LabelsNOCLetter::class.java) }
            val _tmpIconsData: IconObject?
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfIconsData)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIconsData)
            }
            _tmpIconsData = _tmp_6?.let { __convertor.gson.fromJson(it, IconObject::class.java) }
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            // Arguments are positional and must match the entity constructor's order, which is
            // also the column order of the insert.
            _result = MyDocNewRequestAemEntity(_tmpId, _tmpLabelHeader, _tmpLabelHeaderResubmitRequest,
                _tmpLabelNewRequestTabs, _tmpLabelEmployeeVerificationLetter, _tmpLabelProofOfAddressLetter,
                _tmpLabelsNocLetter, _tmpIconsData, _tmpUpdatedAt, _tmpBuildVersionCode)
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
   * Example: if the clock reads 5,000 s, then now is 5,000,000 ms, and with durationMillis 60,000
   * the newest updatedAt must be at least 4,940,000. The highest buildVersionCode must also equal
   * the argument. An empty table or a null argument makes the comparison NULL, which falls to ELSE
   * 0, so the result is false.
   */
  public override suspend fun isNewRequestCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM myDocNewRequestAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM myDocNewRequestAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Index 1 is the placeholder subtracted from the current time, and index 2 is the one compared
    // with the highest build code.
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // The CASE expression always yields exactly one row. The false branch covers only the
          // case where no row came back.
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
          _statement.release()
        }
      }
    })
  }
}
