/*
 * Declares the Room queries for the cached holiday-calendar table. isUpToDate is true only when
 * the newest updatedAt falls within durationMillis of now and the highest buildVersionCode equals
 * the one given; an empty table gives false. On conflict, inserts replace the existing row.
 */
package com.bratano.myAIApp.features.holidaycalander.data.source.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity

@Dao
interface HolidayCalendarDao {

    // durationMillis defaults to one hour
    @Query(
        "SELECT CASE WHEN (((SELECT updatedAt FROM holidayCalendarAem ORDER BY updatedAt DESC LIMIT 1) >= (strftime('%s', 'now') * 1000) - :durationMillis) AND ((SELECT buildVersionCode FROM holidayCalendarAem ORDER BY buildVersionCode DESC LIMIT 1 ) == :newBuildVersionCode))  THEN 1 ELSE 0 END"
    )
    suspend fun isUpToDate(
        newBuildVersionCode: Int?,
        durationMillis: Long = 60 * 60 * 1000L,
    ): Boolean

    @Query("SELECT * FROM holidayCalendarAem")
    suspend fun getHolidayCalendar(): HolidayCalendarAemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHolidayCalendar(entity: HolidayCalendarAemEntity)

}
