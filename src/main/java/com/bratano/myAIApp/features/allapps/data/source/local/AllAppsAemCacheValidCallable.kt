/*
 * Runs the bound allAppsAem cache-check query on the owner's database and returns true only if the
 * first row's first column is nonzero. The query is then released, so an instance must not be
 * called twice.
 */
package com.bratano.myAIApp.features.allapps.data.source.local

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

class AllAppsAemCacheValidCallable(private val owner: AllAppDao_Impl, private val query: RoomSQLiteQuery) : Callable<Boolean> {
    override fun call(): Boolean {
        val _currentDb = owner.__db
        val _cursor = androidx.room.util.query(_currentDb, query, false, null)
        try {
            val _result = if (_cursor.moveToFirst()) _cursor.getInt(0) != 0 else false
            return _result
        } finally {
            _cursor.close()
            query.release()
        }
    }
}
