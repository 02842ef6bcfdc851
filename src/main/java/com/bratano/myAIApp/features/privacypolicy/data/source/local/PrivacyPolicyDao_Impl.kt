/*
 * Implements the privacy policy DAO on a Room database. An insertion adapter writes entities, and
 * two reads run SQL through pooled RoomSQLiteQuery objects and map the cursors back to values. One
 * type converter turns labelsPrivacy into JSON on write and back on read. Writes run in a
 * transaction, and reads pass a cancellation signal.
 */
package com.bratano.myAIApp.features.privacypolicy.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.privacypolicy.data.model.LabelsPrivacyEntity
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyTypeConverter
import java.util.concurrent.Callable
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public class PrivacyPolicyDao_Impl(
  __db: RoomDatabase,
) : PrivacyPolicyDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfPrivacyPolicyAemEntity: EntityInsertionAdapter<PrivacyPolicyAemEntity>

  /**
   * The same instance serializes labelsPrivacy in bind and parses it in getPolicy, so both
   * directions use one mapping.
   */
  private val __privacyPolicyTypeConverter: PrivacyPolicyTypeConverter = PrivacyPolicyTypeConverter()

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfPrivacyPolicyAemEntity = object :
        EntityInsertionAdapter<PrivacyPolicyAemEntity>(__db) {
      // The column order here sets the bind indexes 1 to 4 below. INSERT OR REPLACE is how the
      // interface's REPLACE strategy is applied.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `privacyAem` (`id`,`labelsPrivacy`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      // Nullable fields go through bindNull, so SQLite stores NULL for them.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PrivacyPolicyAemEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: LabelsPrivacyEntity? = entity.labelsPrivacy
        val _tmpString: String? = if (_tmp == null) {
          null
        } else {
          __privacyPolicyTypeConverter.fromLabelsPrivacyEntityToJsonString(_tmp)
        }
        if (_tmpString == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpString)
        }
        statement.bindLong(3, entity.updatedAt)
        if (entity.buildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.buildVersionCode.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM privacyAem"
        return _query
      }
    }
  }

  public override suspend fun insertPolicy(policy: PrivacyPolicyAemEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrivacyPolicyAemEntity.insert(policy)
        // Without this mark, endTransaction rolls the insert back. The same rollback happens if
        // insert throws.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getPolicy(): PrivacyPolicyAemEntity? {
    val _sql: String = "SELECT * FROM privacyAem"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false runs the read outside a transaction. The cancellation signal lets a cancelled
    // coroutine interrupt the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PrivacyPolicyAemEntity?> {
      public override fun call(): PrivacyPolicyAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // SELECT * fixes no column order, so each index is looked up by name; a missing column
          // throws here.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelsPrivacy: Int = getColumnIndexOrThrow(_cursor,
              "labelsPrivacy")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          // An empty table leaves moveToFirst false, and the result is null.
          val _result: PrivacyPolicyAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            // A NULL column skips the converter and leaves labelsPrivacy null.
            val _tmpLabelsPrivacy: LabelsPrivacyEntity?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsPrivacy)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsPrivacy)
            }
            if (_tmp == null) {
              _tmpLabelsPrivacy = null
            } else {
              _tmpLabelsPrivacy = __privacyPolicyTypeConverter.toLabelsPrivacyEntity(_tmp)
            }
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = PrivacyPolicyAemEntity(
                id = _tmpId,
                labelsPrivacy = _tmpLabelsPrivacy,
                updatedAt = _tmpUpdatedAt,
                buildVersionCode = _tmpBuildVersionCode,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the statement goes back to Room's pool on every path, even
          // when mapping throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun isCacheFresh(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    // With the default of 3,600,000 ms and now at 10,000 seconds, the cutoff is 10,000,000 −
    // 3,600,000 = 6,400,000 ms, so a newest updatedAt of 7,000,000 passes. The newest
    // buildVersionCode must also match. The two maxima are found separately and may come from
    // different rows.
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM privacyAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM privacyAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A null code binds NULL. Since NULL == NULL is not true in SQL, the CASE gives 0 and the
    // cache counts as stale. An empty table also gives 0.
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            // Column 0 holds the CASE value, and any nonzero value means fresh.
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
