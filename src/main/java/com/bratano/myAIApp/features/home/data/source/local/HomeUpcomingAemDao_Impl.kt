/*
 * Implements the homeUpcomingAem DAO over a RoomDatabase by turning each suspend method into a
 * Callable run by CoroutinesRoom.execute. Writes go through an insertion adapter and a shared
 * delete statement that are created once in init and reused across calls. Reads build a
 * RoomSQLiteQuery on each call, map the cursor to a HomeUpcomingAemEntity or a Boolean, and
 * release both the cursor and the query in finally. The labelUpcoming column is written as Gson
 * JSON and read back through HomeUpcomingAemConvertor, so both sides must agree on its text form.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.bratano.myAIApp.features.home.data.model.converter.HomeUpcomingAemConvertor
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.LabelUpcomingData
import com.google.gson.Gson

import java.util.concurrent.Callable
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class HomeUpcomingAemDao_Impl(
    private val __db: RoomDatabase
) : HomeUpcomingAemDao {
    /**
     * Built once in init; its bind positions must line up with the column list in createQuery.
     */
    private val __insertionAdapterOfHomeUpcomingAemEntity: EntityInsertionAdapter<HomeUpcomingAemEntity>

    /**
     * A compiled DELETE reused by deleteAll; each use must acquire it and then release it.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    /**
     * Parses the stored labelUpcoming text back into LabelUpcomingData in getUpcoming.
     */
    private val homeUpcomingAemConvertor = HomeUpcomingAemConvertor()

    init {
        this.__insertionAdapterOfHomeUpcomingAemEntity = object :
            EntityInsertionAdapter<HomeUpcomingAemEntity>(__db) {
            // INSERT OR REPLACE makes a row whose key collides with an existing row replace that
            // row instead of failing.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `homeUpcomingAem` (`id`,`labelTitle`,`labelSubtitle`,`iconDownload`,`iconMessage`,`iconReload`,`labelUpcoming`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?,?,?,?,?)"

            // Binds the nine placeholders in column order, and each nullable field is bound
            // explicitly as SQL NULL when it is absent.
            public override fun bind(statement: SupportSQLiteStatement, entity: HomeUpcomingAemEntity) {
    statement.bindLong(1, entity.id.toLong())
    if (entity.labelTitle == null) {
        statement.bindNull(2)
    } else {
        statement.bindString(2, entity.labelTitle)
    }
    if (entity.labelSubtitle == null) {
        statement.bindNull(3)
    } else {
        statement.bindString(3, entity.labelSubtitle)
    }
    if (entity.iconDownload == null) {
        statement.bindNull(4)
    }
    else {
        statement.bindString(4, entity.iconDownload)
    }

    if (entity.iconMessage == null) {
        statement.bindNull(5)
    }
    else {
        statement.bindString(5, entity.iconMessage )
    }
    if (entity.iconReload == null) {
        statement.bindNull(6)
    }
    else {
        statement.bindString(6, entity.iconReload )
    }

    if (entity.labelUpcoming == null) {
        statement.bindNull(7)
    }
    else {
        // The LabelUpcomingData object is stored as JSON text produced by a new Gson instance.
        statement.bindString(7,  Gson().toJson(entity.labelUpcoming) )
    }
    if (entity.updatedAt == null) {
        statement.bindNull(8)
    } else {
        statement.bindLong(8, entity.updatedAt)
    }

    // If every row holds NULL here, the build test in isCacheValid cannot match and it returns
    // false.
    if (entity.buildVersionCode == null) {
        statement.bindNull(9)
    }
                else {
        statement.bindLong(9, entity.buildVersionCode.toLong())
    } }

        }
        // Room shares one compiled statement across callers through acquire and release.
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM homeUpcomingAem"
                return _query
            }
        }
    }

    /**
     * Runs on Room's transactional write path, and the explicit begin and end around the single
     * insert make it commit atomically.
     */
    public override suspend fun insert(upDcomingEntity: HomeUpcomingAemEntity): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfHomeUpcomingAemEntity.insert(upDcomingEntity)
                // Without this mark, endTransaction rolls the insert back.
                __db.setTransactionSuccessful()
            } finally {
                // Always ends the transaction, so an exception from insert leaves the database
                // unchanged and out of the transaction.
                __db.endTransaction()
            }
        }
    }
            )

    /**
     * Returns the first row of the table, or null when the table is empty; any further rows are
     * ignored.
     */
    public override suspend fun getUpcoming(): HomeUpcomingAemEntity? {
        val _sql: String = "SELECT * from homeUpcomingAem"
        // The query has no bind arguments, so the count is zero; this query object is released
        // after its one use.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false marks a read outside a transaction, and the cancellation signal lets the query
        // stop if the coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
                    Callable<HomeUpcomingAemEntity?> {
            public override fun call(): HomeUpcomingAemEntity? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column indexes are looked up by name once, so the mapping does not depend on
                    // the table's column order; a missing column throws.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfLabelTitle: Int = getColumnIndexOrThrow(_cursor, "labelTitle")
                    val _cursorIndexOfLabelSubtitle: Int = getColumnIndexOrThrow(_cursor,
                            "labelSubtitle")
                    val _cursorIndexOfIconDownload: Int = getColumnIndexOrThrow(_cursor, "iconDownload")
                    val _cursorIndexOfIconMessage: Int = getColumnIndexOrThrow(_cursor, "iconMessage")
                    val _cursorIndexOfIconReload: Int = getColumnIndexOrThrow(_cursor, "iconReload")
                    val _cursorIndexOfLabelUpcoming: Int = getColumnIndexOrThrow(_cursor, "labelUpcoming")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor,
                            "buildVersionCode")
                    val _result: HomeUpcomingAemEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpLabelTitle: String?
                        if (_cursor.isNull(_cursorIndexOfLabelTitle)) {
                            _tmpLabelTitle = null
                        } else {
                            _tmpLabelTitle = _cursor.getString(_cursorIndexOfLabelTitle)
                        }
                        val _tmpLabelSubtitle: String?
                        if (_cursor.isNull(_cursorIndexOfLabelSubtitle)) {
                            _tmpLabelSubtitle = null
                        } else {
                            _tmpLabelSubtitle = _cursor.getString(_cursorIndexOfLabelSubtitle)
                        }
                        val _tmpIconDownload: String?
                        if (_cursor.isNull(_cursorIndexOfIconDownload)) {
                            _tmpIconDownload = null
                        } else {
                            _tmpIconDownload = _cursor.getString(_cursorIndexOfIconDownload)
                        }
                        val _tmpIconMessage: String?
                        if (_cursor.isNull(_cursorIndexOfIconMessage)) {
                            _tmpIconMessage = null
                        } else {
                            _tmpIconMessage = _cursor.getString(_cursorIndexOfIconMessage)
                        }
                        val _tmpIconReload: String?
                        if (_cursor.isNull(_cursorIndexOfIconReload)) {
                            _tmpIconReload = null
                        } else {
                            _tmpIconReload = _cursor.getString(_cursorIndexOfIconReload)
                        }
                        // labelUpcoming is read as text first and parsed only when it is not NULL.
                        val _tmpLabelUpcoming: LabelUpcomingData?
                        val labelUpcomingString = if (_cursor.isNull(_cursorIndexOfLabelUpcoming))
                            {null} else {
                            _cursor.getString(_cursorIndexOfLabelUpcoming)
                        }
                        _tmpLabelUpcoming = if (labelUpcomingString == null) null else {
                            homeUpcomingAemConvertor.toLabelEmptyCard(labelUpcomingString)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpBuildVersionCode: Int?
                        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
                            _tmpBuildVersionCode = null
                        } else {
                            _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
                        }
                        // The argument order here must match the parameter order of
                        // HomeUpcomingAemEntity's constructor.
                        _result = HomeUpcomingAemEntity(_tmpId,_tmpLabelTitle,_tmpLabelSubtitle,_tmpIconDownload,
                                _tmpIconMessage,_tmpIconReload,_tmpLabelUpcoming,_tmpUpdatedAt,_tmpBuildVersionCode)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closing the cursor and releasing the query here frees both even when mapping
                    // throws.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Clears every row inside a write transaction using the shared compiled DELETE.
     */
    public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object :
            Callable<Unit> {
        public override fun call() {
            // acquire hands out the shared statement, and the release in the outer finally returns
            // it even when the delete fails.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    // Marks the delete for commit; without this mark, endTransaction undoes it.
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
     * Returns true only when the newest updatedAt falls within durationMillis of now and the
     * largest stored buildVersionCode equals newBuildVersionCode.
     */
    override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long):
            Boolean {
        // strftime('%s','now') gives whole seconds, which are multiplied by 1000 to compare with
        // the millisecond updatedAt. With now at 5,000 s and the default 3,600,000 ms window, the
        // newest row needs an updatedAt of at least 5,000,000 − 3,600,000 = 1,400,000. The build
        // test takes the highest buildVersionCode in the table, not the one on the newest row. In
        // an empty table both subqueries are NULL, so the CASE falls to 0.
        val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM homeUpcomingAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM homeUpcomingAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?))  THEN 1 ELSE 0 END"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // Placeholders are filled in SQL order: the first ? is the window and the second is the
        // build code.
        _statement.bindLong(_argIndex, durationMillis)
        _argIndex = 2
        // Binding NULL makes the == comparison NULL in SQL, so a null build code always gives
        // false.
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
                    // A SELECT without FROM yields one row, so falling back to false only covers
                    // an empty cursor.
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        // The CASE produces 1 or 0, and any non-zero value counts as true.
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
