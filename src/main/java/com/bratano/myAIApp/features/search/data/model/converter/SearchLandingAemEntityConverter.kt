package com.bratano.myAIApp.features.search.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.search.data.model.entity.labelsLandingPopularSearch
import com.bratano.myAIApp.utils.GsonUtils

/**
 * Stores the landing popular-search labels as JSON text through the shared GsonUtils instance.
 */
class SearchLandingAemEntityConverter {
    init {
        // Touches the GsonUtils object so it is initialised together with the converter.
        GsonUtils
    }

    @TypeConverter
    fun popularSearchToJson(value: labelsLandingPopularSearch?): String? {
        // A null object maps to a null column, not the JSON text "null".
        return value?.let { GsonUtils.gson.toJson(it) }
    }

    @TypeConverter
    fun popularSearchFromJson(json: String?): labelsLandingPopularSearch? {
        return json?.let { GsonUtils.gson.fromJson(it, labelsLandingPopularSearch::class.java) }
    }
}
