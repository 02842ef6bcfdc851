/*
 * Supplies Room with a reusable shared statement that deletes every row of the holidayCalendarAem
 * table each time it is executed.
 */
package com.bratano.myAIApp.features.holidaycalander.data.source.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class DeleteHolidayCalendarStatement(database: RoomDatabase) : SharedSQLiteStatement(database)
    {
  public override fun createQuery(): String {
        val query = "DELETE FROM holidayCalendarAem"
        return query
      }
}
