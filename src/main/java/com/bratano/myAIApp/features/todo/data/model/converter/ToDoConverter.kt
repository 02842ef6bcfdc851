/*
 * Converts LabelsToDo to a JSON string for a Room column and back again, and both directions share
 * the one Gson instance held by each converter object.
 */
package com.bratano.myAIApp.features.todo.data.model.converter

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import androidx.room.TypeConverter
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson

@StabilityInferred(parameters = 0)
class ToDoConverter {
    private val gson = Gson()

    @TypeConverter
    fun labelsToJson(value: LabelsToDo?): String? {
        // Null stays a null column in both directions.
        if (value == null) return null
        return gson.toJson(value)
    }

    @TypeConverter
    fun jsonToLabels(value: String?): LabelsToDo? {
        if (value == null) return null
        // The class token is required because the stored JSON holds field values but no type name.
        return gson.fromJson(value, LabelsToDo::class.java)
    }
}
