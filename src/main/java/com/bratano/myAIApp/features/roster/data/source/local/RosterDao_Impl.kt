/*
 * Implements RosterDao on a RoomDatabase, turning each method into SQL on rosterAem. Writes go
 * through an insertion adapter that binds the seven entity fields to INSERT OR REPLACE
 * placeholders and encodes rosterLabels to JSON with the shared RosterConverter. getRoster decodes
 * that same JSON when it maps a row back. getRoster blocks on the caller's thread, while
 * insertRoster and isRosterFresh hand their work to CoroutinesRoom.execute.
 */
package com.bratano.myAIApp.features.roster.data.source.local

import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.bratano.myAIApp.features.roster.data.model.converter.RosterConverter
import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.roster.data.model.entity.RosterLabels

import java.util.concurrent.Callable


@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RosterDao_Impl(
  __db: RoomDatabase,
) : RosterDao {
  private val __db: RoomDatabase

  /**
   * Builds and caches the insert statement, which insertRoster then binds on each call.
   */
  private val __insertionAdapterOfRosterAemEntity: EntityInsertionAdapter<RosterAemEntity>

  /**
   * Shared by bind and getRoster, so labels are written and read with the same JSON mapping.
   */
  private val __rosterConverter: RosterConverter = RosterConverter()

  init {
    this.__db = __db
    this.__insertionAdapterOfRosterAemEntity = object : EntityInsertionAdapter<RosterAemEntity>(__db) {
      // The column order here fixes the placeholder indexes 1 to 7 used in bind; reordering one
      // without the other stores values in the wrong columns.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `rosterAem` (`id`,`pageTitle`,`iconLeftArrow`,`imageBanner`,`rosterLabels`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?)"

      // Each nullable field gets bindNull instead of a value, so absent data is stored as SQL
      // NULL.
      public override fun bind(statement: SupportSQLiteStatement, entity: RosterAemEntity) {
        statement.bindLong(1, entity.id)
        if (entity.pageTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.pageTitle)
        }
        if (entity.iconLeftArrow == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.iconLeftArrow)
        }
        if (entity.imageBanner == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.imageBanner)
        }
        // Labels are stored as one JSON text column; null labels skip the converter and become
        // NULL.
        val _tmp: String? = entity.rosterLabels?.let { __rosterConverter.toRosterLabelsJson(it) }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        statement.bindLong(6, entity.updatedAt)
        if (entity.buildVersionCode == null) {
          statement.bindNull(7)
        } else {
          // The Int code is widened to Long, since the statement binds integers only through
          // bindLong.
          statement.bindLong(7, entity.buildVersionCode.toLong())
        }
      }
    }
    // The delete statement is built but never kept.
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM rosterAem"
    }
  }

  /**
   * Passing true runs the callable on Room's transaction dispatcher; the explicit begin and end
   * then wrap the single insert.
   */
  public override suspend fun insertRoster(roster: RosterAemEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfRosterAemEntity.insert(roster)
        // Without this call endTransaction rolls back, so the insert is committed only when insert
        // returns normally.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Not suspending: it runs its query on whatever thread calls it.
   */
  public override fun getRoster(): RosterAemEntity? {
    val _sql: String = "SELECT * FROM rosterAem"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Throws if it is called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column indexes are looked up by name and throw if the table lacks one, so a schema change
      // fails here instead of reading wrong columns.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfPageTitle: Int = getColumnIndexOrThrow(_cursor, "pageTitle")
      val _cursorIndexOfIconLeftArrow: Int = getColumnIndexOrThrow(_cursor, "iconLeftArrow")
      val _cursorIndexOfImageBanner: Int = getColumnIndexOrThrow(_cursor, "imageBanner")
      val _cursorIndexOfRosterLabels: Int = getColumnIndexOrThrow(_cursor, "rosterLabels")
      val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
      val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
      val _result: RosterAemEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpPageTitle: String?
        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
          _tmpPageTitle = null
        } else {
          _tmpPageTitle = _cursor.getString(_cursorIndexOfPageTitle)
        }
        val _tmpIconLeftArrow: String?
        if (_cursor.isNull(_cursorIndexOfIconLeftArrow)) {
          _tmpIconLeftArrow = null
        } else {
          _tmpIconLeftArrow = _cursor.getString(_cursorIndexOfIconLeftArrow)
        }
        val _tmpImageBanner: String?
        if (_cursor.isNull(_cursorIndexOfImageBanner)) {
          _tmpImageBanner = null
        } else {
          _tmpImageBanner = _cursor.getString(_cursorIndexOfImageBanner)
        }
        val _tmpRosterLabels: RosterLabels?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfRosterLabels)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRosterLabels)
        }
        // Decodes the JSON written by bind back into RosterLabels; NULL stays null.
        _tmpRosterLabels = _tmp?.let { __rosterConverter.fromRosterLabelsJson(it) }
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
        val _tmpBuildVersionCode: Int?
        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
          _tmpBuildVersionCode = null
        } else {
          _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
        }
        _result = RosterAemEntity(_tmpId, _tmpPageTitle, _tmpIconLeftArrow, _tmpImageBanner, _tmpRosterLabels, _tmpUpdatedAt, _tmpBuildVersionCode)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Closes the cursor and returns the statement to Room's pool whether the mapping succeeded
      // or threw.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * True only when the newest updatedAt falls within durationMillis of now (one hour by default)
   * and the highest buildVersionCode equals the argument. The two maxima may come from different
   * rows. An empty table gives NULL comparisons, so the result is false. A null argument also
   * gives false, since = NULL is never true.
   */
  public override suspend fun isRosterFresh(newBuildVersionCode: Int?, durationMillis: Long): Boolean {
    // Same SQL as the interface, with the named parameters replaced by placeholders in order of
    // appearance: durationMillis first, then newBuildVersionCode.
    val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM rosterAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM rosterAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // The default hour is 3,600,000 ms. Example: at now = 5,000 s the cutoff is 5,000,000 −
    // 3,600,000 = 1,400,000 ms.
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (newBuildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
    }
    // Lets cancelling the calling coroutine also cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          // The CASE query always returns one row, so the false branch is only a fallback.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            // The CASE yields 1 or 0, and any nonzero value maps to true.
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
