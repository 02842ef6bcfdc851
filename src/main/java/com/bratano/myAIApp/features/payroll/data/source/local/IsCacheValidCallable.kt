/*
 * Runs the already-bound cache-validity query on the calling thread and turns its single integer
 * column into a Boolean, closing the cursor and returning the pooled query afterwards.
 */
package com.bratano.myAIApp.features.payroll.data.source.local

import androidx.room.util.query
import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

class IsCacheValidCallable(private val impl: PayrollDao_Impl,
        private val statement: RoomSQLiteQuery) : Callable<Boolean> {
    override fun call(): Boolean {
        val _cursor: Cursor = query(this.impl.database, this.statement, false, null)
        try {
            val _result: Boolean
            // No row gives false; any nonzero first column gives true.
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
            this.statement.release()
        }
    }
}
