/*
 * Room converter pair that writes a MenuItem list as a Gson JSON string and reads it back.
 */
package com.bratano.myAIApp.features.hamburger.data.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HamburgerAemEntityTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun mapListToString(value: List<MenuItem>): String {
        return gson.toJson(value)
    }

    @TypeConverter
    fun jsonToMenuItems(value: String): List<MenuItem>{
        // The anonymous TypeToken keeps the element type, so Gson builds MenuItem objects instead
        // of generic maps.
        return  gson.fromJson<List<MenuItem>>(value, object : TypeToken<List<MenuItem>>() {}.type)
    }
}
