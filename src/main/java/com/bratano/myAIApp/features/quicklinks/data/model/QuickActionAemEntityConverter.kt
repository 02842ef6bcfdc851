/*
 * Converts the nested quick-action types into JSON text for Room columns and back, using Gson. The
 * JSON holds a labelled category, a list of actions, or icon data. Room calls each pair of methods
 * when writing and reading those fields. A null value gives a null column, and a null column gives
 * a null value. One Gson instance is shared by all six methods.
 */
package com.bratano.myAIApp.features.quicklinks.data.model

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.quicklinks.data.model.entity.ActionQuickEntityData
import com.bratano.myAIApp.features.quicklinks.data.model.entity.LabelsQuickActionsEntityData
import com.bratano.myaiappcomponents.common.IconData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class QuickActionAemEntityConverter {
    private val gson = Gson()

//  ------------------------------------------ Actions

    @TypeConverter
    fun quickActionEntityDataToJson(data: LabelsQuickActionsEntityData?): String? {
        return data?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun quickActionEntityDataFromJson(json: String?): LabelsQuickActionsEntityData? {
        return json?.let {
            val type = object : TypeToken<LabelsQuickActionsEntityData>() {}.type
            gson.fromJson(it, type)
        }
    }
    //  ------------------------------------------ Action List

    @TypeConverter
    fun quickActionEntityDataListToJson(data: List<ActionQuickEntityData>?): String? {
        return data?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun quickActionEntityDataListFromJson(json: String?): List<ActionQuickEntityData>? {
        return json?.let {
            // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
            // builds ActionQuickEntityData items instead of generic maps.
            val type = object : TypeToken<List<ActionQuickEntityData>>() {}.type
            gson.fromJson(it, type)
        }
    }

    @TypeConverter
    fun quickActionEntityIconDataToJson(data: IconData?): String? {
        return data?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun quickActionEntityIconDataFromJson(json: String?): IconData? {
        return json?.let {
            val type = object : TypeToken<IconData>() {}.type
            gson.fromJson(it, type)
        }
    }
}
