/*
 * Converts TimeInfo to and from JSON text with Gson, so that Room can keep it in a single column
 * of the entity that lists this converter. Each call builds its own Gson instance.
 */
package com.bratano.myAIApp.features.authentication.data.model.convertor

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.authentication.data.model.TimeInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object EmployeeEntityConvertor {
    @TypeConverter
    @JvmStatic
    fun timeInfoFromJson(json: String): TimeInfo {
        // The anonymous TypeToken subclass captures TimeInfo as a reflective Type, which Gson uses
        // to rebuild the object from the JSON text when Room reads the column.
        val type: Type = object : TypeToken<TimeInfo>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * Room uses this to store timeInfo as JSON text in its column.
     */
    @TypeConverter
    @JvmStatic
    fun timeInfoToJson(timeInfo: TimeInfo): String {
        return Gson().toJson(timeInfo)
    }
}
