/*
 * Maps rows of the homeUpcoming table to HomeUpcomingEntity objects and back, storing upcomingData
 * as a JSON string through UpcomingListConvertor in both directions. Writes go through the
 * insertion adapter or the reusable shared statements, and each write runs inside its own
 * transaction. Reads run a SELECT, find column indices by name, and build one entity per row with
 * the same mapping in every read method. observeAll wraps that mapping in a Flow that queries
 * again whenever homeUpcoming changes, while getAll and getByType query once and block the calling
 * thread.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.home.data.model.converter.UpcomingListConvertor
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.response.UpcomingEventData
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HomeUpcomingDao_Impl(
  database: RoomDatabase,
) : HomeUpcomingDao {
  /**
   * Database that every statement, query and transaction in this DAO runs against. It is set from
   * the constructor argument in init before any statement is built from it.
   */
  private val __db: RoomDatabase

  /**
   * Performs the INSERT OR REPLACE for insertAll, binding each entity in the column order given by
   * its query.
   */
  private val __insertionAdapterOfHomeUpcomingEntity: EntityInsertionAdapter<HomeUpcomingEntity>

  /**
   * One converter instance serves both directions: toJson when binding upcomingData and fromJson
   * when reading it back.
   */
  private val __upcomingListConvertor: UpcomingListConvertor = UpcomingListConvertor()

  /**
   * Shared statements are acquired for each call and released in a finally block, so the compiled
   * statement can be handed to the next caller.
   */
  private val __preparedStmtOfUpdateUpcomingData: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = database
    this.__insertionAdapterOfHomeUpcomingEntity = object :
        EntityInsertionAdapter<HomeUpcomingEntity>(__db) {
      // nullif(?, 0) turns an id of 0 into SQL NULL, so an unsaved entity with id 0 is not stored
      // under the literal key 0. A row that conflicts on insert is replaced rather than causing a
      // failure.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `homeUpcoming` (`id`,`upcomingType`,`upcomingData`,`lastUpdated`,`buildVersionCode`) VALUES (nullif(?, 0),?,?,?,?)"

      // Indexes 1 to 5 follow the column list in createQuery. id and lastUpdated are non-null and
      // always bound as longs. Each nullable field binds NULL when absent, so an entity with id 0
      // and no data binds 0 at index 1 and NULL at index 3.
      protected override fun bind(statement: SupportSQLiteStatement, entity: HomeUpcomingEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpUpcomingType: String? = entity.upcomingType
        if (_tmpUpcomingType == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpUpcomingType)
        }
        // The value is converted only when it is non-null, so missing data is stored as SQL NULL
        // and not as JSON text.
        val _tmp: String? = entity.upcomingData?.let { __upcomingListConvertor.toJson(it) }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        statement.bindLong(4, entity.lastUpdated)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpBuildVersionCode.toLong())
        }
      }
    }
    // The timestamp update statement is created but not kept.
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE homeUpcoming SET lastUpdated = ?"
    }
    // Binds the JSON data at index 1 and the row id at index 2.
    this.__preparedStmtOfUpdateUpcomingData = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE homeUpcoming SET upcomingData =? WHERE id =?"
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM homeUpcoming"
    }
  }

  /**
   * All rows are inserted in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the whole batch back. An empty list commits with no change.
   */
  public override suspend fun insertAll(entity: List<HomeUpcomingEntity>): Unit {
    val _result: Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfHomeUpcomingEntity.insert(entity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Removes every row. This call blocks, and the assert throws if it is called inside a suspending
   * transaction.
   */
  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // The release runs even when the delete or the transaction fails, so the shared statement is
      // never left held.
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * The same RoomSQLiteQuery is reused for every emission of the Flow. Only the cursor is closed
   * on each run, and the statement is released in finalize.
   */
  public override fun observeAll(): Flow<List<HomeUpcomingEntity>> {
    val _sql: String = "SELECT * FROM homeUpcoming"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("homeUpcoming"), object :
        Callable<List<HomeUpcomingEntity>> {
      public override fun call(): List<HomeUpcomingEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are looked up by name because SELECT * returns columns in table order.
          // getColumnIndexOrThrow throws if a column is missing.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfUpcomingType: Int = getColumnIndexOrThrow(_cursor,
              "upcomingType")
          val _cursorIndexOfUpcomingData: Int = getColumnIndexOrThrow(_cursor,
              "upcomingData")
          val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_cursor,
              "lastUpdated")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          // The list is presized to the row count, so an empty table yields an empty list, never
          // null.
          val _result: MutableList<HomeUpcomingEntity> =
              ArrayList<HomeUpcomingEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: HomeUpcomingEntity
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpUpcomingType: String?
            if (_cursor.isNull(_cursorIndexOfUpcomingType)) {
              _tmpUpcomingType = null
            } else {
              _tmpUpcomingType = _cursor.getString(_cursorIndexOfUpcomingType)
            }
            val _tmpUpcomingData: UpcomingEventData?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfUpcomingData)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUpcomingData)
            }
            // fromJson runs only on non-null text, so a NULL column gives a null upcomingData.
            _tmpUpcomingData = _tmp?.let { __upcomingListConvertor.fromJson(it) }
            val _tmpLastUpdated: Long
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _item = HomeUpcomingEntity(_tmpId,_tmpUpcomingType,_tmpUpcomingData,_tmpLastUpdated,_tmpBuildVersionCode)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Runs the same query and row mapping as observeAll, but only once and on the calling thread.
   * The cursor and the statement are both released in finally.
   */
  public override fun getAll(): ArrayList<HomeUpcomingEntity> {
    val _sql: String = "SELECT * FROM homeUpcoming"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfUpcomingType: Int = getColumnIndexOrThrow(_cursor,
          "upcomingType")
      val _cursorIndexOfUpcomingData: Int = getColumnIndexOrThrow(_cursor,
          "upcomingData")
      val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_cursor, "lastUpdated")
      val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
          "buildVersionCode")
      val _result: ArrayList<HomeUpcomingEntity> = ArrayList<HomeUpcomingEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: HomeUpcomingEntity
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpUpcomingType: String?
        if (_cursor.isNull(_cursorIndexOfUpcomingType)) {
          _tmpUpcomingType = null
        } else {
          _tmpUpcomingType = _cursor.getString(_cursorIndexOfUpcomingType)
        }
        val _tmpUpcomingData: UpcomingEventData?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfUpcomingData)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUpcomingData)
        }
        _tmpUpcomingData = _tmp?.let { __upcomingListConvertor.fromJson(it) }
        val _tmpLastUpdated: Long
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated)
        val _tmpBuildVersionCode: Int?
        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
          _tmpBuildVersionCode = null
        } else {
          _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
        }
        _item = HomeUpcomingEntity(_tmpId,_tmpUpcomingType,_tmpUpcomingData,_tmpLastUpdated,_tmpBuildVersionCode)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Replaces only the upcomingData of the row with this id and leaves lastUpdated and the other
   * columns unchanged. If no row has that id, nothing changes and no error is raised.
   */
  public override fun updateUpcomingData(upcomingEventData: UpcomingEventData, id: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateUpcomingData.acquire()
    var _argIndex: Int = 1
    val _tmp: String = __upcomingListConvertor.toJson(upcomingEventData)
    _stmt.bindString(_argIndex, _tmp)
    _argIndex = 2
    _stmt.bindLong(_argIndex, id.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateUpcomingData.release(_stmt)
    }
  }

  /**
   * Returns only rows whose upcomingType equals the argument. A row with a NULL type never
   * matches, because NULL = ? is not true in SQL.
   */
  public override fun getByType(upcomingType: String): ArrayList<HomeUpcomingEntity> {
    val _sql: String = "SELECT * FROM homeUpcoming where upcomingType =?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, upcomingType)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfUpcomingType: Int = getColumnIndexOrThrow(_cursor,
          "upcomingType")
      val _cursorIndexOfUpcomingData: Int = getColumnIndexOrThrow(_cursor,
          "upcomingData")
      val _cursorIndexOfLastUpdated: Int = getColumnIndexOrThrow(_cursor, "lastUpdated")
      val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
          "buildVersionCode")
      val _result: ArrayList<HomeUpcomingEntity> = ArrayList<HomeUpcomingEntity>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: HomeUpcomingEntity
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        // The _1 suffix keeps this local from clashing with the upcomingType parameter.
        val _tmpUpcomingType_1: String?
        if (_cursor.isNull(_cursorIndexOfUpcomingType)) {
          _tmpUpcomingType_1 = null
        } else {
          _tmpUpcomingType_1 = _cursor.getString(_cursorIndexOfUpcomingType)
        }
        val _tmpUpcomingData: UpcomingEventData?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfUpcomingData)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUpcomingData)
        }
        _tmpUpcomingData = _tmp?.let { __upcomingListConvertor.fromJson(it) }
        val _tmpLastUpdated: Long
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated)
        val _tmpBuildVersionCode: Int?
        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
          _tmpBuildVersionCode = null
        } else {
          _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
        }
        _item = HomeUpcomingEntity(_tmpId,_tmpUpcomingType_1,_tmpUpcomingData,_tmpLastUpdated,_tmpBuildVersionCode)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
