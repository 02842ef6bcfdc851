/*
 * Room DAO implementation for the searchLandingAem table, which keeps popular-search labels as
 * JSON text beside an update time and a build version code. insertSearchLandingAem writes one
 * entity through an INSERT OR REPLACE adapter inside a transaction, and getSearchLandingAem reads
 * one row back. Both suspend and run through CoroutinesRoom. The converter field links the two
 * sides, producing the JSON on write and parsing it on read.
 */
package com.bratano.myAIApp.features.search.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.search.data.model.converter.SearchLandingAemEntityConverter
import com.bratano.myAIApp.features.search.data.model.entity.SearchLandingAemEntity
import com.bratano.myAIApp.features.search.data.model.entity.labelsLandingPopularSearch
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class SearchOptionDao_Impl(
  val __db: RoomDatabase,
) : SearchOptionDao {
  /**
   * Created in init and used for every insert.
   */
  val __insertionAdapterOfSearchLandingAemEntity: EntityInsertionAdapter<SearchLandingAemEntity>

  /**
   * Writes and reads go through this one converter, so a value stored by popularSearchToJson must
   * parse with popularSearchFromJson.
   */
  val __searchLandingAemEntityConverter: SearchLandingAemEntityConverter =
      SearchLandingAemEntityConverter()

  init {
    this.__insertionAdapterOfSearchLandingAemEntity = object :
        EntityInsertionAdapter<SearchLandingAemEntity>(__db) {
      // A row with a clashing key is overwritten rather than rejected.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `searchLandingAem` (`id`,`labelsPopularSearch`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      // Bind indexes 1 to 4 match the column list above, in order.
      public override fun bind(statement: SupportSQLiteStatement, entity: SearchLandingAemEntity) {
        statement.bindLong(1, entity.id)
        // A null JSON result is stored as SQL NULL.
        val _tmp: String? =
            __searchLandingAemEntityConverter.popularSearchToJson(entity.labelsPopularSearch)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        statement.bindLong(3, entity.updatedAt)
        val _tmpBuildVersionCode: Int? = entity.buildVersionCode
        if (_tmpBuildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBuildVersionCode.toLong())
        }
      }
    }
  }

  public override suspend fun insertSearchLandingAem(searchLandingAemEntity: SearchLandingAemEntity) {
    // Runs on Room's transaction executor. The begin, success mark and end around the insert roll
    // it back if it throws.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfSearchLandingAemEntity.insert(searchLandingAemEntity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * The SELECT has no WHERE or ORDER BY, so with several rows the one returned is whichever SQLite
   * yields first; an empty table gives null.
   */
  public override suspend fun getSearchLandingAem(): SearchLandingAemEntity? {
    val _sql: String = "SELECT * FROM searchLandingAem"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<SearchLandingAemEntity?> {
      public override fun call(): SearchLandingAemEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfLabelsPopularSearch: Int = getColumnIndexOrThrow(_cursor,
              "labelsPopularSearch")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: SearchLandingAemEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfLabelsPopularSearch)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLabelsPopularSearch)
            }
            // A NULL column reaches the converter as null, and the converter's result becomes the
            // labels field as it is.
            val _tmpLabelsPopularSearch: labelsLandingPopularSearch? =
                __searchLandingAemEntityConverter.popularSearchFromJson(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            // Arguments follow the entity's constructor order: id, labels, update time, build
            // version.
            _result = SearchLandingAemEntity(_tmpId, _tmpLabelsPopularSearch, _tmpUpdatedAt,
                _tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the query released even if reading or parsing throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
