/*
 * Runs the freshness query prepared by HolidayCalendarDao_Impl.isUpToDate on that DAO's database.
 * It reads the first column of the first row as a boolean, where nonzero is true and no row is
 * false. Afterwards the statement is released, so it must not be reused.
 */
package com.bratano.myAIApp.features.holidaycalander.data.source.local

import android.database.Cursor

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class IsUpToDateCallable(
  private val impl: HolidayCalendarDao_Impl,
  private val statement: RoomSQLiteQuery,
) : Callable<Boolean> {
  public override fun call(): Boolean {
            val _cursor: Cursor = query(impl.__db, statement, false, null)
            try {
              val _result: Boolean
              if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0) != 0
              } else {
                _result = false
              }
              return _result
            } finally {
              _cursor.close()
              statement.release()
            }
          }
}
