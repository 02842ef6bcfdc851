/*
 * Reads the single 0-or-1 column of the hasRecentWhatsNew query as a Boolean, with no row giving
 * false. It closes the cursor and releases the query afterwards, so each instance serves one call
 * only.
 */
package com.bratano.myAIApp.features.home.data.source.local

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import androidx.room.util.query

class HomeWhatNewHasRecentQuery (private val dao : HomeWhatNewDao_Impl, private val query: RoomSQLiteQuery): Callable<Boolean> {

    override fun call(): Boolean {
        val _result: Boolean
        val _cursor = query(dao.__db, query, false, null)
        try {
            if (_cursor.moveToFirst()) {
                var _tmp: Int
                _tmp = _cursor.getInt(0)
                _result = _tmp != 0
            } else {
                _result = false
            }
        } finally {
            _cursor.close()
            query.release()
        }

        return _result
    }

}
