package com.bratano.myAIApp.features.allapps.data.model

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.allapps.data.model.entity.LabelAemAllApps
import com.google.gson.Gson

/**
 * Room type converters that store the all-apps screen labels as JSON text.
 */
class AllAppsAemEntityConverter {
    private val gson = Gson()

    @TypeConverter
    fun convertcallBackJsonDataToJson(labels: LabelAemAllApps): String {
        return gson.toJson(labels)
    }

    @TypeConverter
    fun toAllAppsAemResponse(json: String): LabelAemAllApps? {
        return gson.fromJson(json, LabelAemAllApps::class.java)
    }
}
