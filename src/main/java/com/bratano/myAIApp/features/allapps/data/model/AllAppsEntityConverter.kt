package com.bratano.myAIApp.features.allapps.data.model

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters that store the apps list and the frequently used app ids as JSON text.
 */
class AllAppsEntityConverter {
    private val gson = Gson()

    @TypeConverter
    fun convertlistOfPersonalNavToJsonString(personalNavList: PersonalNavList): String {
        return gson.toJson(personalNavList)
    }

    @TypeConverter
    fun convertjsonStringToListOfPersonalNav(json: String): PersonalNavList? {
        return gson.fromJson(json, PersonalNavList::class.java)
    }

    @TypeConverter
    fun convertlistOfIdToJsonString(ids: List<String>?): String {
        // A null list is stored as the JSON text "null" and read back as null.
        return gson.toJson(ids)
    }

    @TypeConverter
    fun convertjsonStringToListOfId(json: String): List<String>? {
        return gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
    }
}
