/*
 * Defines the Room row that caches the holiday calendar labels. The labels object is stored as
 * JSON through HolidayCalendarConverter, and updatedAt records when the row was last written.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "holidayCalendarAem")
@TypeConverters(HolidayCalendarConverter::class)

data class HolidayCalendarAemEntity (
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val holidayCalendarLabels: HolidayCalendarLabels?,
    val updatedAt: Long,
    val buildVersionCode: Int? = null
) {
    /**
     * Fixes the id at 1, so every entity built here targets the same single row. It also sets
     * buildVersionCode to 25 and defaults updatedAt to 0.
     */
    constructor(
        holidayCalendarLabels: HolidayCalendarLabels? = null,
        updatedAt: Long = 0,
    ) : this(
        id = 1,
        holidayCalendarLabels = holidayCalendarLabels,
        updatedAt = updatedAt,
        buildVersionCode = 25
    )
}
