/*
 * Runs the cache-validity query once and reads its single CASE column as a Boolean, with nonzero
 * meaning valid.
 */
package com.bratano.myAIApp.features.hamburger.data.source.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

internal class IsCacheValidCallable(
  private val `__this_HamburgerDao_Impl`: HamburgerDao_Impl,
  private val _statement: RoomSQLiteQuery,
) : Callable<Boolean> {
  public override fun call(): Boolean {
    val _cursor: Cursor = query(`__this_HamburgerDao_Impl`.__db, _statement, false, null)
    try {
      val _result: Boolean
      // A SELECT CASE without FROM yields one row holding 0 or 1, and a missing row counts as
      // invalid. The finally releases the statement, so this callable must run only once.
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
      _statement.release()
    }
  }
}
