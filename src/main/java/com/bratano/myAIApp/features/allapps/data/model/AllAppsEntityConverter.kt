package com.bratano.myAIApp.features.allapps.data.model

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.allapps.data.model.response.PersonalNavList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AllAppsEntityConverter {

    /**
     * The result is nullable because Gson yields null for empty or "null" input.
     */
    @TypeConverter
    fun stringListFromJson(json: String): List<String>? {
        // The anonymous TypeToken subclass keeps List<String>, which erasure would otherwise drop.
        val list = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(json, list)
    }

    @TypeConverter
    fun personalNavListFromJson(personalNavListJson: String): PersonalNavList {
        val personalNavList = object : TypeToken<PersonalNavList>() {}.type
        return Gson().fromJson(personalNavListJson, personalNavList)
    }
}
