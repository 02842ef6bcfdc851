/*
 * Implements HomeWhatNewDao with Room for the homeWhatsNew table. Writes go through an INSERT OR
 * REPLACE adapter, and clearing uses a shared DELETE statement. Reads map the first cursor row
 * into a WhatsNewEntity. The label column stores the string WhatNewEntityConverter makes from
 * LabelsWhatNewEntityData, and reads convert it back. Suspend methods run a Callable through
 * CoroutinesRoom.execute, while observeWhatsNew builds a Flow that runs the query again whenever
 * Room invalidates homeWhatsNew. hasRecentWhatsNew binds its arguments here and hands cursor
 * reading to HomeWhatNewHasRecentQuery.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.home.data.model.converter.WhatNewEntityConverter
import com.bratano.myAIApp.features.home.data.model.entity.LabelsWhatNewEntityData
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * Takes the database it is constructed with and builds the adapter and shared delete statement
 * once, in init, before any method can use them.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HomeWhatNewDao_Impl(
  __db: RoomDatabase,
) : HomeWhatNewDao {
  /**
   * Internal rather than private so HomeWhatNewHasRecentQuery can run its query against the same
   * database.
   */
  internal val __db: RoomDatabase

  /**
   * Binds one entity to the four placeholders in the column order of its INSERT statement.
   */
  private val __insertionAdapterOfWhatsNewEntity: EntityInsertionAdapter<WhatsNewEntity>

  /**
   * A single converter instance serves the insert path and both read paths, so a label written
   * here is read back through the same conversion.
   */
  private val __whatsNewEntityConverter: WhatNewEntityConverter = WhatNewEntityConverter()

  /**
   * Handed out with acquire and returned with release, so calls to clearWhatsNew reuse one
   * compiled statement.
   */
  private val __preparedStmtOfClearWhatsNew: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfWhatsNewEntity = object : EntityInsertionAdapter<WhatsNewEntity>(__db) {
      // OR REPLACE means inserting an entity whose id already exists replaces that row instead of
      // failing, so repeated saves with one id keep a single row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `homeWhatsNew` (`id`,`whatsNewLabel`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WhatsNewEntity) {
        statement.bindLong(1, entity.id.toLong())
        // A null label is bound as SQL NULL, and only a non-null label is passed to the converter.
        val _tmpWhatsNewLabel: String? = entity.whatsNewLabel?.let {
          __whatsNewEntityConverter.fromLabelsWhatNewEntityData(it)
        }
        if (_tmpWhatsNewLabel == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpWhatsNewLabel)
        }
        statement.bindLong(3, entity.updatedAt)
        // The nullable Int is widened to Long because SQLite bindings take only Long for integers.
        if (entity.buildVersionCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.buildVersionCode.toLong())
        }
      }
    }
    this.__preparedStmtOfClearWhatsNew = HomeWhatNewDeleteAllStatement(__db)
  }

  /**
   * The true flag marks this as a write, and the body opens its own transaction around the insert.
   */
  public override suspend fun insertWhatsNew(whatsNewEntity: WhatsNewEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfWhatsNewEntity.insert(whatsNewEntity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun clearWhatsNew(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired outside the transaction and released in the outer finally, so it
      // returns to the shared slot even when the delete or commit fails.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearWhatsNew.acquire()
      try {
        __db.beginTransaction()
        try {
          // Deletes every row, and the affected row count is ignored.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearWhatsNew.release(_stmt)
      }
    }
  })

  public override suspend fun getWhatsNew(): WhatsNewEntity? {
    // There is no WHERE or ORDER BY, so when several rows exist the entity returned is whichever
    // row the cursor yields first.
    val _sql: String = "SELECT * from homeWhatsNew"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<WhatsNewEntity?> {
      public override fun call(): WhatsNewEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Throws if a column is missing, so a schema that no longer matches the entity fails
          // here rather than reading the wrong index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfWhatsNewLabel: Int = getColumnIndexOrThrow(_cursor,
              "whatsNewLabel")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: WhatsNewEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpWhatsNewLabel: LabelsWhatNewEntityData?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfWhatsNewLabel)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWhatsNewLabel)
            }
            // The converter only ever receives a non-null string, and a NULL column maps to a null
            // label.
            _tmpWhatsNewLabel = if (_tmp == null) null else __whatsNewEntityConverter.toLabelsWhatNewEntityData(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result =
                WhatsNewEntity(_tmpId,_tmpWhatsNewLabel,_tmpUpdatedAt,_tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the statement in finally frees both even if mapping
          // throws; each call acquires a fresh statement because a released one is not reused
          // here.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns true only when the newest updatedAt falls within durationMillis of now (one hour by
   * default) and the highest stored buildVersionCode equals the argument. updatedAt is compared
   * as epoch milliseconds. strftime gives whole seconds, so "now" is truncated to the second
   * before scaling. An empty table or a null argument makes a comparison NULL, and the CASE then
   * yields 0.
   */
  public override suspend fun hasRecentWhatsNew(buildVersionCode: Int?, durationMillis: Long): Boolean {
    // The two subqueries pick their rows independently, so the newest updatedAt and the highest
    // buildVersionCode may come from different rows. For example, with a one-hour window, if
    // strftime gives S seconds, the threshold is S*1000 − 3,600,000, and a row updated 1,000 ms
    // before S*1000 passes.
    val _sql: String = "SELECT CASE WHEN " + 
            "(((SELECT updatedAt FROM homeWhatsNew ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?)" + 
            " AND ((SELECT buildVersionCode FROM homeWhatsNew ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)" + 
            ") THEN 1 ELSE 0 END"
    // Two arguments match the two ? placeholders: the window first, then the build code.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // The window in milliseconds; the default 60 * 60 * 1000 = 3,600,000 ms is one hour.
    _statement.bindLong(_argIndex, durationMillis)
    _argIndex = 2
    if (buildVersionCode == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, buildVersionCode.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // HomeWhatNewHasRecentQuery closes the cursor and releases this statement after reading the
    // single result column.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, HomeWhatNewHasRecentQuery(this, _statement))
  }

  /**
   * Not a suspend function; it returns a Flow, and the query runs only while the Flow is
   * collected.
   */
  public override fun observeWhatsNew(): Flow<WhatsNewEntity?> {
    val _sql: String = "SELECT * FROM homeWhatsNew"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Listing homeWhatsNew means every insertWhatsNew or clearWhatsNew write triggers a new query
    // and emission, which is null once the table is empty.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("homeWhatsNew"), object :
        Callable<WhatsNewEntity?> {
      // The one statement is reused for every re-run of call, so it is released only when this
      // Callable is finalized and not after each query.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): WhatsNewEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfWhatsNewLabel: Int = getColumnIndexOrThrow(_cursor,
              "whatsNewLabel")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
              "buildVersionCode")
          val _result: WhatsNewEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpWhatsNewLabel: LabelsWhatNewEntityData?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfWhatsNewLabel)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWhatsNewLabel)
            }
            _tmpWhatsNewLabel = if (_tmp == null) null else __whatsNewEntityConverter.toLabelsWhatNewEntityData(_tmp)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpBuildVersionCode: Int?
            if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
              _tmpBuildVersionCode = null
            } else {
              _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
            }
            _result =
                WhatsNewEntity(_tmpId,_tmpWhatsNewLabel,_tmpUpdatedAt,_tmpBuildVersionCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed here, because the statement must stay usable for the next
          // invalidation.
          _cursor.close()
        }
      }
    })
  }
}
