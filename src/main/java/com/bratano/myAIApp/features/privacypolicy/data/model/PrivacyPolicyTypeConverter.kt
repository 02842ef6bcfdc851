/*
 * Converts LabelsPrivacyEntity to and from a JSON string with Gson so Room can store it in one
 * column; null passes through as null in both directions.
 */
package com.bratano.myAIApp.features.privacypolicy.data.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PrivacyPolicyTypeConverter {

    /**
     * One Gson instance per converter, used by both directions.
     */
    val gson = Gson()

    @TypeConverter
    fun fromLabelsPrivacyEntityToJsonString(value: LabelsPrivacyEntity?): String? {
        if (value == null) return null
        return gson.toJson(value)
    }

    @TypeConverter
    fun toLabelsPrivacyEntity(value: String?): LabelsPrivacyEntity? {
        if (value == null) return null
        return fromJson<LabelsPrivacyEntity>(value)
    }

    // Deserializes with a reified type token so the full generic type is kept
    private inline fun <reified T> fromJson(json: String): T =
        gson.fromJson(json, object : TypeToken<T>() {}.type)
}
