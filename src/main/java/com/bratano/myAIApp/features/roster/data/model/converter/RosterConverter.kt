/*
 * Room type converters that turn RosterLabels into JSON text and back through one Gson instance
 * shared by both methods.
 */
package com.bratano.myAIApp.features.roster.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.roster.data.model.entity.RosterLabels
import com.google.gson.Gson

class RosterConverter {
    val gson = Gson()

    /**
     * Room stores RosterLabels as one JSON text column.
     */
    @TypeConverter
    fun toRosterLabelsJson(value: RosterLabels): String = gson.toJson(value)

    /**
     * Gson returns null for a JSON null literal and throws on malformed text.
     */
    @TypeConverter
    fun fromRosterLabelsJson(value: String): RosterLabels? = gson.fromJson(value, RosterLabels::class.java)
}
