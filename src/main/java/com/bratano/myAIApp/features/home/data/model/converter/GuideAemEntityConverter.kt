/*
 * Room uses the two functions as a matched pair: the writer accepts only a non-null value, while
 * the reader returns null when the stored text is JSON null.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.google.gson.Gson
import androidx.room.TypeConverter
import com.bratano.myAIApp.features.home.data.model.entity.LabelsGuidesEntityData

/**
 * Stores the guide labels as Gson JSON text.
 */
class GuideAemEntityConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromGuideEntity(value: LabelsGuidesEntityData): String = gson.toJson(value)

    @TypeConverter
    fun toGuideEntity(json: String): LabelsGuidesEntityData? = gson.fromJson(json, LabelsGuidesEntityData::class.java)
}
