/*
 * Provides the reusable DELETE statement that clears every myDocAem row, acquired and released by
 * MyDocDao_Impl.deleteAll.
 */
package com.bratano.myAIApp.features.mydocs.data.source.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class MyDocDeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
	public override fun createQuery(): String {
		val query = "DELETE FROM myDocAem"
		return query
	}

}
