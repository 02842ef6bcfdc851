package com.bratano.myAIApp.features.home.data.model.converter

import com.google.gson.Gson
import androidx.room.TypeConverter
import com.bratano.myAIApp.features.home.data.model.entity.LabelUpcomingData

/**
 * Reads the stored upcoming labels back from Gson JSON text.
 */
class HomeUpcomingAemConvertor {
    private val gson = Gson()

    @TypeConverter
    fun toLabelEmptyCard(json: String): LabelUpcomingData? = gson.fromJson(json, LabelUpcomingDataType().type)
}
