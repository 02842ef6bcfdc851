/*
 * Runs the freshness query that MyDocDao_Impl.isCacheValid builds, and turns its single CASE
 * column into a Boolean, treating 0 or a missing row as false.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import java.util.concurrent.Callable

internal class MyDocIsCacheValidCallable(private val daoImpl: MyDocDao_Impl, private val query: RoomSQLiteQuery) : Callable<Boolean> {

	@Throws(Exception::class)
	override fun call(): Boolean {
		val _cursor = roomQuery(daoImpl.__db, query, false, null)
		try {
			val ret: Boolean
			if (_cursor.moveToFirst()) {
				val _tmp: Int = _cursor.getInt(0)
				ret = _tmp != 0
			} else {
				ret = false
			}
			return ret
		} finally {
			_cursor.close()
			// Returns the pooled query after each call, whatever the outcome.
			query.release()
		}
	}

}
