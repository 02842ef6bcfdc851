/*
 * Keeps the home guide in the homeGuide table through Room. The insertion adapter turns the
 * nullable guideLabels value into a string with GuideAemEntityConverter. Both readers parse that
 * string back with the same converter, so an absent value is stored and restored as NULL. getGuide
 * and isCacheValid run once and release their statement, while observeGuide keeps its statement
 * and re-runs it on each reported change. deleteGuide borrows one shared DELETE statement and runs
 * it inside a transaction.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.home.data.model.converter.GuideAemEntityConverter
import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.LabelsGuidesEntityData
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HomeGuideDao_Impl(
  __db: RoomDatabase,
) : HomeGuideDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement used by insertGuide; its column list fixes the bind
   * indices 1 to 4.
   */
  private val __insertionAdapterOfGuideAemEntity: EntityInsertionAdapter<GuideAemEntity>

  private val __guideAemEntityConverter: GuideAemEntityConverter = GuideAemEntityConverter()

  /**
   * The shared DELETE statement that deleteGuide borrows and hands back on every call.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfGuideAemEntity = object :
        EntityInsertionAdapter<GuideAemEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `homeGuide` (`id`,`guideLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: GuideAemEntity) {
        statement.bindLong(1, entity.id)
        // let skips the converter when guideLabels is null, so a missing value becomes SQL NULL
        // rather than being converted.
        val _tmp: String? = entity.guideLabels?.let { __guideAemEntityConverter.fromGuideEntity(it)
            }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        // A null version code is stored as NULL and can never satisfy the equality test in
        // isCacheValid.
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuildVersionCode.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM homeGuide"
    }
  }

  /**
   * Wraps the insert in a transaction; if the adapter throws, endTransaction runs without
   * setTransactionSuccessful and the write is rolled back.
   */
  public override suspend fun insertGuide(home: GuideAemEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfGuideAemEntity.insert(home)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the first row the cursor yields, or null when homeGuide is empty; with no ORDER BY,
   * SQLite decides which row comes first when there are several.
   */
  public override suspend fun getGuide(): GuideAemEntity? {
    val _sql: String = "SELECT * from homeGuide"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<GuideAemEntity?> {
      public override fun call(): GuideAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGuideLabels: Int = getColumnIndexOrThrow(_cursor,
              "guideLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: GuideAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpGuideLabels: LabelsGuidesEntityData?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfGuideLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGuideLabels)
            }
            // A NULL column maps to null guide labels; otherwise the stored string is parsed with
            // the converter.
            _tmpGuideLabels = if (_tmp == null) null else __guideAemEntityConverter.toGuideEntity(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = GuideAemEntity(_tmpId,_tmpGuideLabels,_tmpUpdatedAt,_tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Cursor and statement are both freed in finally, so a mapping failure does not leak
          // them.
          _statement.release()
        }
      }
    })
  }

  public override fun observeGuide(): Flow<GuideAemEntity> {
    val _sql: String = "SELECT * FROM homeguide"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table name passed here is what Room watches to decide when to re-run the query and emit
    // again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("homeguide"), object :
        Callable<GuideAemEntity> {
      public override fun call(): GuideAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGuideLabels: Int = getColumnIndexOrThrow(_cursor,
              "guideLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: GuideAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpGuideLabels: LabelsGuidesEntityData?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfGuideLabels)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGuideLabels)
            }
            _tmpGuideLabels = if (_tmp == null) null else __guideAemEntityConverter.toGuideEntity(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = GuideAemEntity(_tmpId,_tmpGuideLabels,_tmpUpdatedAt,_tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The statement is reused on every re-run, so only the cursor is closed here.
          _cursor.close()
        }
      }

      // Frees the long-lived statement only when this callable object is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Removes every homeGuide row; on an empty table the statement simply deletes nothing.
   */
  public override suspend fun deleteGuide(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // is handed back even if the delete or the commit throws.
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
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * With durationMillis 600,000 and the clock at 1,800,000,000 s, the cutoff is 1,800,000,000,000
   * − 600,000 = 1,799,999,400,000 ms. A newest updatedAt of 1,799,999,500,000 passes, and the
   * result then rests on the version match.
   */
  public override suspend fun isCacheValid(durationMillis: Long, newBuildVersionCode: Int?):
      Boolean? {
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM homeGuide ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM homeGuide ORDER BY buildVersionCode DESC LIMIT 1 ) == ?))  THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // The first placeholder is the window length, the second the version code, in the order they
    // appear in the SQL.
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // Binding NULL makes the equality test never true, so a null code always yields false, as does
    // an empty table.
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<Boolean?> {
      public override fun call(): Boolean? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean?
          if (_cursor.moveToFirst()) {
            // The single CASE row holds 1 or 0; a missing row would also read as false.
            _result = _cursor.getInt(0) != 0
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
