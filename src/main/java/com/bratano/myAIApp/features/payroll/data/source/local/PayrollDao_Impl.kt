/*
 * Carries out the payroll DAO against Room's runtime: each suspend method prepares SQL, then
 * passes a Callable to CoroutinesRoom.execute, which runs it on a Room executor and resumes with
 * the result. Reads acquire a pooled RoomSQLiteQuery, map the cursor and release the query in a
 * finally block, while the insert runs through an EntityInsertionAdapter inside an explicit
 * transaction. One PayrollTypeConverter handles the labels column in both directions.
 */
package com.bratano.myAIApp.features.payroll.data.source.local

import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.bratano.myAIApp.features.payroll.data.model.LabelsPayroll
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.data.model.PayrollTypeConverter
import java.util.concurrent.Callable

class PayrollDao_Impl(database: RoomDatabase) : PayrollDao {
    private val __payrollTypeConverter: PayrollTypeConverter = PayrollTypeConverter()

    /**
     * Public so IsCacheValidCallable can query the same database.
     */
    val database: RoomDatabase

    private val insertionAdapter: EntityInsertionAdapter<PayrollAemEntity>

    init {
        this.database = database
        this.insertionAdapter = object : EntityInsertionAdapter<PayrollAemEntity>(database) {
            override fun createQuery(): String {
                // Placeholders are 1-based and bind fills them in this column order; a row
                // clashing on a unique key replaces the old one.
                return "INSERT OR REPLACE INTO `payrollAem` (`id`,`labelsPayroll`,`updatedAt`,`buildVersionCode`) VALUES (?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: PayrollAemEntity) {
                statement.bindLong(1, entity.id.toLong())
                val _tmpLabelsPayroll: String? = __payrollTypeConverter.fromLabelsPayrollToString(entity.labelsPayroll)
                if (_tmpLabelsPayroll == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmpLabelsPayroll)
                }
                statement.bindLong(3, entity.updatedAt)
                // A null build code becomes SQL NULL; otherwise it is widened to Long for
                // bindLong.
                if (entity.buildVersionCode == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, entity.buildVersionCode.toLong())
                }
            }
        }
        // The delete statement is created but not retained.
        DeletePayrollStatement(database)
    }

    override suspend fun getPayroll(): PayrollAemEntity? {
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM payrollAem", 0)
        val cancellationSignal = createCancellationSignal()
        // false means no transaction is opened; the cancellation signal lets Room abort the query
        // if the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, cancellationSignal, object : Callable<PayrollAemEntity?> {
            override fun call(): PayrollAemEntity? {
                var _cursor: Cursor = query(database, _statement, false, null)
                try {
                    // Indices are looked up by name, so column order in SELECT * does not matter;
                    // a missing column throws.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfLabelsPayroll: Int = getColumnIndexOrThrow(_cursor, "labelsPayroll")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfBuildVersionCode: Int = getColumnIndexOrThrow(_cursor, "buildVersionCode")
                    // Only the first cursor row becomes an entity; further rows are ignored.
                    val _result: PayrollAemEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Int
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        val _tmpLabelsPayroll: LabelsPayroll?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfLabelsPayroll)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfLabelsPayroll)
                        }
                        _tmpLabelsPayroll = __payrollTypeConverter.toLabelsPayroll(_tmp)
                        val _tmpUpdatedAt: Long
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        // isNull is checked first because getInt cannot return null.
                        val _tmpBuildVersionCode: Int?
                        if (_cursor.isNull(_cursorIndexOfBuildVersionCode)) {
                            _tmpBuildVersionCode = null
                        } else {
                            _tmpBuildVersionCode = _cursor.getInt(_cursorIndexOfBuildVersionCode)
                        }
                        _result = PayrollAemEntity(_tmpId, _tmpLabelsPayroll, _tmpUpdatedAt,
                                _tmpBuildVersionCode)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Runs on success and on mapping failure, closing the cursor and returning the
                    // query to Room's pool.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    override suspend fun insertPayroll(payroll: PayrollAemEntity) {
        // true routes the block to Room's transaction dispatcher.
        return CoroutinesRoom.execute<Unit>(database, true, object : Callable<Unit> {
            override fun call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the write back.
                database.beginTransaction()
                try {
                    insertionAdapter.insert(payroll)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Int): Boolean {
        // The two subqueries take the newest updatedAt and the largest buildVersionCode
        // separately. NULL compared with == or >= is NULL, so an empty table or a null
        // newBuildVersionCode falls to ELSE 0. Example: now is 10,000,000 s and durationMillis is
        // 3600000, so the newest updatedAt must be at least 9,996,400,000 ms.
        val _sql: String = "SELECT CASE WHEN (((SELECT updatedAt FROM payrollAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - ?) AND ((SELECT buildVersionCode FROM payrollAem ORDER BY buildVersionCode DESC LIMIT 1 ) == ?)) THEN 1 ELSE 0 END"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // Bind order follows the ? order in _sql.
        _statement.bindLong(_argIndex, durationMillis.toLong())
        _argIndex = 2
        if (newBuildVersionCode == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, newBuildVersionCode.toLong())
        }
        val cancellationSignal = createCancellationSignal()
        // IsCacheValidCallable releases _statement after reading.
        return CoroutinesRoom.execute(database, false, cancellationSignal,
                IsCacheValidCallable(this, _statement))
    }
}
