/*
 * Keeps a cached home banner in the homeBanner table through Room's RoomDatabase. On insert, an
 * insertion adapter turns the entity's labelBannerVideo list into a string with
 * HomeBannerEntityConverter. Both readers parse that string back with the same converter instance,
 * so the write and read formats must stay in step. getBanner and isBannerCurrent run their query
 * once and release the statement afterwards. getBannerFlow keeps one statement and re-runs it
 * whenever Room reports a change to homeBanner.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.home.data.model.converter.HomeBannerEntityConverter
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HomeBannerDao_Impl(
  __db: RoomDatabase,
) : HomeBannerDao {
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement used by insert; the column order in its SQL fixes the
   * bind indices 1 to 4.
   */
  private val __insertionAdapterOfHomeBannerAemEntity: EntityInsertionAdapter<HomeBannerAemEntity>

  /**
   * One converter instance serves the insert binding and both readers.
   */
  private val __homeBannerEntityConverter: HomeBannerEntityConverter = HomeBannerEntityConverter()

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfHomeBannerAemEntity = object :
        EntityInsertionAdapter<HomeBannerAemEntity>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `homeBanner` (`id`,`labelBannerVideo`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      // Indices follow the column list in createQuery: id 1, labelBannerVideo 2, updatedAt 3,
      // buildVersionCode 4.
      public override fun bind(statement: SupportSQLiteStatement, entity: HomeBannerAemEntity) {
        statement.bindLong(1, entity.id)
        // The converter's result is typed as a non-null String, so this column is always bound as
        // text, never as NULL.
        val _tmp: String = __homeBannerEntityConverter.fromList(entity.labelBannerVideo)
        statement.bindString(2, _tmp)
        statement.bindLong(3, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        // A null version code is stored as SQL NULL, and a NULL can never satisfy the equality
        // test in isBannerCurrent.
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuildVersionCode.toLong())
        }
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM homeBanner"
    }
  }

  /**
   * Runs on Room's write path inside a transaction; if the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back. Any row the new
   * one conflicts with is replaced, as OR REPLACE requires.
   */
  public override suspend fun insert(data: HomeBannerAemEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfHomeBannerAemEntity.insert(data)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the first row the cursor yields, or null when the table is empty; the query has no
   * ORDER BY, so with several rows SQLite decides which one comes first.
   */
  public override suspend fun getBanner(): HomeBannerAemEntity? {
    val _sql: String = "SELECT * from homeBanner"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The cancellation signal lets a cancelled caller coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<HomeBannerAemEntity?> {
      public override fun call(): HomeBannerAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getColumnIndexOrThrow fails at once if the table lacks a column the entity needs,
          // instead of reading a wrong index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelBannerVideo: Int = getColumnIndexOrThrow(_cursor,
              "labelBannerVideo")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: HomeBannerAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelBannerVideo)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelBannerVideo)
            }
            // A NULL column gives a null list; otherwise the stored string is parsed back with the
            // converter.
            val _tmpLabelBannerVideo = if (_tmp == null) null else __homeBannerEntityConverter.toBannerList(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = HomeBannerAemEntity(_tmpId,_tmpLabelBannerVideo,_tmpUpdatedAt,_tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the statement in finally returns both even when the
          // mapping throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun isBannerCurrent(newBuildVersionCode: Int?, durationMillis: Long): Boolean? {
    // True only if both subqueries hold: the newest updatedAt is inside the window, and the
    // highest buildVersionCode equals the argument. The two values may come from different rows.
    // strftime gives whole seconds, so with now at 1,700,000,000 s and the default hour the cutoff
    // is 1,700,000,000,000 − 3,600,000 = 1,699,996,400,000 ms.
    val _sql: String =
        "SELECT CASE WHEN (((SELECT updatedAt FROM homeBanner ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM homeBanner ORDER BY buildVersionCode DESC LIMIT 1 ) == ?))  THEN 1 ELSE 0 END"
    // Two placeholders are bound: the first takes durationMillis and the second the version code,
    // matching their order in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Cached banner stays valid for durationMillis, one hour by default
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    // A null code binds NULL, and NULL == NULL is not true in SQL, so the result is then always
    // false. An empty table also gives false, because both subqueries yield NULL.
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
            // CASE yields 1 or 0, and a SELECT without FROM returns exactly one row, so the else
            // branch only guards an empty cursor.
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

  /**
   * Room re-runs the callable each time homeBanner changes and emits the freshly mapped first row,
   * read the same way as in getBanner.
   */
  public override fun getBannerFlow(): Flow<HomeBannerAemEntity> {
    val _sql: String = "SELECT * FROM homeBanner"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("homeBanner"), object :
        Callable<HomeBannerAemEntity> {
      public override fun call(): HomeBannerAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelBannerVideo: Int = getColumnIndexOrThrow(_cursor,
              "labelBannerVideo")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: HomeBannerAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelBannerVideo)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelBannerVideo)
            }
            val _tmpLabelBannerVideo = if (_tmp == null) null else __homeBannerEntityConverter.toBannerList(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result = HomeBannerAemEntity(_tmpId,_tmpLabelBannerVideo,_tmpUpdatedAt,_tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed here: every re-run reuses the statement, so it is released
          // in finalize instead.
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
