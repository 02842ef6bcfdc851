/*
 * Lets Room store HolidayCalendarLabels as a JSON string column and read it back. Each converter
 * instance keeps its own Gson object, and HolidayCalendarLabelsTypeToken supplies the target type
 * for parsing.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import androidx.room.TypeConverter
import com.google.gson.Gson

class HolidayCalendarConverter {
    private val gson = Gson()

    @TypeConverter
    fun holidayCalendarLabelsToJson(value: HolidayCalendarLabels?): String = gson.toJson(value)

    @TypeConverter
    fun toLabelsHolidayCalendar(value: String?): HolidayCalendarLabels =
        gson.fromJson(value, HolidayCalendarLabelsTypeToken().type)

}
