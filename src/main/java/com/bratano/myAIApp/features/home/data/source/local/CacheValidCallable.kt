/*
 * Runs a prepared query and reads the first column of its first row as a flag: a nonzero integer
 * gives true, and a zero or an empty result gives false.
 */
package com.bratano.myAIApp.features.home.data.source.local

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import androidx.room.util.query

@Suppress("UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
internal class CacheValidCallable(
  @JvmField public val __db: RoomDatabase,
  @JvmField public val __statement: RoomSQLiteQuery,
) : Callable<Boolean> {
  override fun call(): Boolean {
    val _cursor: Cursor = query(__db, __statement, false, null)
    try {
      val _result: Boolean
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
      // The statement is released after one run, so each instance serves a single call.
      __statement.release()
    }
  }
}
