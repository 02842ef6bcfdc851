/*
 * Implements AwardDao directly on Room's low-level APIs, turning AwardEntity objects into award
 * rows and back. Both list fields are stored as JSON text: writes serialize them with Gson, and
 * reads pass the text to AwardListConvertor. The insertion adapter and the delete statement are
 * built once and reused by insert and deleteAll. Each read maps only the first cursor row, and the
 * flow variant repeats that mapping whenever Room reports a change to the award table.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.home.data.model.converter.AwardListConvertor
import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import com.google.gson.Gson
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class AwardDao_Impl(
    val __db: RoomDatabase,
) : AwardDao {
    /**
     * Holds a compiled INSERT OR REPLACE for AwardEntity that every insert call shares.
     */
    val __insertAdapterOfAwardEntity: EntityInsertionAdapter<AwardEntity>

    /**
     * Parses the stored JSON text back into the appreciation and award lists on each read.
     */
    val __awardListConvertor: AwardListConvertor = AwardListConvertor()

    /**
     * Reusable DELETE statement that deleteAll acquires and releases around each use.
     */
    val __preparedStmtOfDeleteAll: SharedSQLiteStatement
    init {
        this.__insertAdapterOfAwardEntity = object : EntityInsertionAdapter<AwardEntity>(__db) {
            // The column order here fixes bind indexes 1 to 5 below, so a new column needs changes
            // in both places.
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `award` (`id`,`appreciationInfo`,`awardInfo`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?,?)"

            // An existing id is replaced, so inserting id 1 twice leaves one row holding the
            // second entity's values.
            public override fun bind(statement: SupportSQLiteStatement, entity: AwardEntity) {
                statement.bindLong(1, entity.id)
                // Gson turns a null list into the JSON text null, not SQL NULL, so that text is
                // stored and later goes through the converter.
                val _tmpAppreciationInfo: String = __legacyconverterAppreciationInfoToJsonString(entity.appreciationInfo)
                statement.bindString(2, _tmpAppreciationInfo)
                val _tmpAwardInfo: String = __legacyconverterAwardInfoToJsonString(entity.awardInfo)
                statement.bindString(3, _tmpAwardInfo)
                statement.bindLong(4, entity.updatedAt)
                // A null build code is bound as SQL NULL; otherwise it is widened to Long for
                // bindLong.
                val _tmpBuildVersionCode: Int? = entity.buildVersionCode
                if (_tmpBuildVersionCode == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpBuildVersionCode.toLong())
                }
            }
        }
        this.__preparedStmtOfDeleteAll = AwardDeleteAllStatement(__db)
    }

    /**
     * CoroutinesRoom.execute with inTransaction true runs this on Room's transaction executor. The
     * explicit transaction commits only if setTransactionSuccessful is reached, so an exception in
     * bind leaves endTransaction to roll it back.
     */
    public override suspend fun insert(fsMap: AwardEntity) {
        return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override fun call() {
                __db.beginTransaction()
                try {
                    __insertAdapterOfAwardEntity.insert(fsMap)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * This is a blocking read, and assertNotSuspendingTransaction throws if it is called inside a
     * suspending Room transaction.
     */
    public override fun getAward(): AwardEntity? {
        val _sql: String = "SELECT * FROM award"
        // The query has no arguments, hence 0. The pooled object goes back to the pool in the
        // finally block.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Columns are looked up by name, so a schema that lacks any of these five columns
            // throws here instead of returning partial data.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfAppreciationInfo: Int = getColumnIndexOrThrow(_cursor, "appreciationInfo")
            val _columnIndexOfAwardInfo: Int = getColumnIndexOrThrow(_cursor, "awardInfo")
            val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
            val _columnIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
            val _result: AwardEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_columnIndexOfId)
                // SQL NULL in a list column passes on as null, and the converter helper returns a
                // null list without parsing.
                val _tmp: String?
                if (_cursor.isNull(_columnIndexOfAppreciationInfo)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_columnIndexOfAppreciationInfo)
                }
                val _tmpAppreciationInfo = __legacyconverterStringToAppreciationInfo(_tmp)
                val _tmp_1: String?
                if (_cursor.isNull(_columnIndexOfAwardInfo)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_columnIndexOfAwardInfo)
                }
                val _tmpAwardInfo = __legacyconverterStringToAwardInfo(_tmp_1)
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _cursor.getLong(_columnIndexOfUpdatedAt)
                val _tmpBuildVersionCode: Int?
                if (_cursor.isNull(_columnIndexOfBuildVersionCode)) {
                    _tmpBuildVersionCode = null
                } else {
                    _tmpBuildVersionCode = _cursor.getInt(_columnIndexOfBuildVersionCode)
                }
                _result = AwardEntity(
                    id = _tmpId,
                    appreciationInfo = _tmpAppreciationInfo,
                    awardInfo = _tmpAwardInfo,
                    updatedAt = _tmpUpdatedAt,
                    buildVersionCode = _tmpBuildVersionCode,
                )
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs even when mapping throws, so neither the cursor nor the pooled query is left
            // open.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Room runs the Callable on collection and again after each invalidation of the award table,
     * and emits null while the table is empty.
     */
    public override fun getAwardFlow(): Flow<AwardEntity?> {
        val _sql: String = "SELECT * FROM award"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false runs the Callable outside a transaction; only changes to the listed award table
        // trigger a re-query.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("award"), object : Callable<AwardEntity?> {
            override fun call(): AwardEntity? {
                // Each emission opens a fresh cursor but reuses the single acquired _statement, so
                // the statement is not released in this finally block.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfAppreciationInfo: Int = getColumnIndexOrThrow(_cursor, "appreciationInfo")
                    val _columnIndexOfAwardInfo: Int = getColumnIndexOrThrow(_cursor, "awardInfo")
                    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _columnIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
                    val _result: AwardEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_columnIndexOfId)
                        val _tmp: String?
                        if (_cursor.isNull(_columnIndexOfAppreciationInfo)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_columnIndexOfAppreciationInfo)
                        }
                        val _tmpAppreciationInfo = __legacyconverterStringToAppreciationInfo(_tmp)
                        val _tmp_1: String?
                        if (_cursor.isNull(_columnIndexOfAwardInfo)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_columnIndexOfAwardInfo)
                        }
                        val _tmpAwardInfo = __legacyconverterStringToAwardInfo(_tmp_1)
                        val _tmpUpdatedAt: Long
                        _tmpUpdatedAt = _cursor.getLong(_columnIndexOfUpdatedAt)
                        val _tmpBuildVersionCode: Int?
                        if (_cursor.isNull(_columnIndexOfBuildVersionCode)) {
                            _tmpBuildVersionCode = null
                        } else {
                            _tmpBuildVersionCode = _cursor.getInt(_columnIndexOfBuildVersionCode)
                        }
                        _result = AwardEntity(
                            id = _tmpId,
                            appreciationInfo = _tmpAppreciationInfo,
                            awardInfo = _tmpAwardInfo,
                            updatedAt = _tmpUpdatedAt,
                            buildVersionCode = _tmpBuildVersionCode,
                        )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The query stays acquired for the whole life of the flow
            fun finalize() {
                // Release happens only when the garbage collector finalizes the Callable, not when
                // collection stops.
                _statement.release()
            }
        })
    }

    /**
     * The shared statement is released in the outer finally, so it returns to the pool even if the
     * delete or the commit throws.
     */
    public override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                // The affected-row count is discarded, and an empty table simply deletes nothing.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Null column text short-circuits to a null list, so only non-null text reaches
     * AwardListConvertor.
     */
    private fun __legacyconverterStringToAppreciationInfo(text: String?) =
        if (text == null) null else __awardListConvertor.toAppreciationInfoList(text)

    /**
     * A new Gson instance is built on every call, and the JSON shape follows the runtime list
     * contents.
     */
    private fun __legacyconverterAppreciationInfoToJsonString(text: List<*>?): String {
        return Gson().toJson(text)
    }

    private fun __legacyconverterStringToAwardInfo(text: String?) =
        if (text == null) null else __awardListConvertor.toAwardInfoList(text)

    private fun __legacyconverterAwardInfoToJsonString(text: List<*>?): String {
        return Gson().toJson(text)
    }
}
