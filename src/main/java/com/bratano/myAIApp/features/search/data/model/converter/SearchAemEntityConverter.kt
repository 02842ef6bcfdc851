package com.bratano.myAIApp.features.search.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.search.data.model.entity.LabelsSearch
import com.bratano.myAIApp.utils.GsonUtils

/**
 * Stores the search labels as JSON text through the shared GsonUtils instance.
 */
class SearchAemEntityConverter {
    init {
        // Touches the GsonUtils object so it is initialised together with the converter.
        GsonUtils
    }

    @TypeConverter
    fun labelsSearchToJson(value: LabelsSearch?): String? {
        // A null object maps to a null column, not the JSON text "null".
        return value?.let { GsonUtils.gson.toJson(it) }
    }

    @TypeConverter
    fun labelsSearchFromJson(json: String?): LabelsSearch? {
        return json?.let { GsonUtils.gson.fromJson(it, LabelsSearch::class.java) }
    }
}
