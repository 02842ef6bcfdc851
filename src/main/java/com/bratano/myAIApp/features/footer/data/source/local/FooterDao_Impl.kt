/*
 * Implements FooterDao against a RoomDatabase using the same SQL that the interface declares.
 * insert binds an entity into an INSERT OR REPLACE statement inside a transaction. isCacheValid
 * binds two arguments into a pooled query and reads back one integer. get builds a Flow that
 * reruns its query after each footerAem change and maps the first row into a FooterAemEntity. One
 * converter instance handles both label columns in both directions, so get can only read label
 * strings that the converter can turn back into objects.
 */
package com.bratano.myAIApp.features.footer.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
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
import com.bratano.myAIApp.features.footer.data.model.FooterAemEntity
import com.bratano.myAIApp.features.footer.data.model.FooterAemEntityConverter
import com.bratano.myAIApp.features.footer.data.model.FooterLabels
import com.bratano.myAIApp.features.footer.data.model.PolicyLabels
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class FooterDao_Impl(
  __db: RoomDatabase,
) : FooterDao {
  private val __db: RoomDatabase

  /**
   * Turns FooterLabels and PolicyLabels into the strings stored in their columns and back again;
   * insert and get both use it.
   */
  private val __tasteTypeConverter: FooterAemEntityConverter = FooterAemEntityConverter()

  private val __insertionAdapterOfFooterAemEntity: EntityInsertionAdapter<FooterAemEntity>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // Built once and reused for every insert. Values are bound by position in the column order of
    // the INSERT, so bind must keep that order.
    this.__insertionAdapterOfFooterAemEntity = object : EntityInsertionAdapter<FooterAemEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `footerAem` (`id`,`footerLabels`,`policyLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: FooterAemEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String = __tasteTypeConverter.fromFooterLabelsToJsonString(entity.footerLabels)
        statement.bindString(2, _tmp)
        val _tmp_1: String = __tasteTypeConverter.fromPolicyLabelsToJsonString(entity.policyLabels)
        statement.bindString(3, _tmp_1)
        statement.bindLong(4, entity.updatedAt)
        // A null version is stored as SQL NULL. DESC ordering puts NULLs last, so the version
        // check only fails on NULL when no row has a version.
        if (entity.buildVersionCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.buildVersionCode.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM footerAem"
        return _query
      }
    }
  }

  override suspend fun insert(footerAemEntity: FooterAemEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // change back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfFooterAemEntity.insert(footerAemEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Example with the default window: at now = 10,000 s the bound is 10,000,000 - 3,600,000 =
   * 6,400,000 ms. A newest updatedAt of 7,000,000 passes and 6,000,000 fails. strftime gives whole
   * seconds, so the bound moves in 1,000 ms steps.
   */
  override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Int): Boolean {
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM footerAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM footerAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // The first ? in the SQL takes durationMillis and the second takes newBuildVersionCode.
    _statement.bindLong(_argIndex, durationMillis.toLong())
    _argIndex = 2
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // Any nonzero first column means valid; a cursor with no row gives false.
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
          // Returns the pooled statement after this single run, so nothing may use it afterward.
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads only the first row and emits null when the table is empty.
   */
  override fun get(): Flow<FooterAemEntity?> {
    val _sql: String = "SELECT * FROM footerAem"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The Flow calls call again after every write to footerAem and reuses the same statement, so
    // the statement is released in finalize instead of after each run.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("footerAem"), object : Callable<FooterAemEntity?> {
      public override fun call(): FooterAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, and a missing column throws instead of a wrong field
          // being read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFooterLabels: Int = getColumnIndexOrThrow(_cursor, "footerLabels")
          val _cursorIndexOfPolicyLabels: Int = getColumnIndexOrThrow(_cursor, "policyLabels")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
          val _result: FooterAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpFooterLabels: FooterLabels
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfFooterLabels)
            // If the converter returns null for a stored string, error() throws
            // IllegalStateException and the Flow fails instead of emitting an entity.
            val _tmp_1: FooterLabels? = __tasteTypeConverter.toFooterLabels(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.bratano.myAIApp.features.footer.data.model.FooterLabels', but it was NULL.")
            } else {
              _tmpFooterLabels = _tmp_1
            }
            val _tmpPolicyLabels: PolicyLabels
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfPolicyLabels)
            val _tmp_3: PolicyLabels? = __tasteTypeConverter.toPolicyLabels(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.bratano.myAIApp.features.footer.data.model.PolicyLabels', but it was NULL.")
            } else {
              _tmpPolicyLabels = _tmp_3
            }
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = FooterAemEntity(_tmpId,_tmpFooterLabels,_tmpPolicyLabels,_tmpUpdatedAt,_tmpBuildVersionCode)
          } else {
            _result = null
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
}
