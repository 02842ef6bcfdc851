package com.bratano.myAIApp.features.hamburger.data.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HamburgerAemEntityTypeConverter {
    private val gson = Gson()
    companion object {

        @TypeConverter
        @JvmStatic
        fun jsonToMenuItems(value: String): List<MenuItem>{
            // The anonymous TypeToken keeps the List<MenuItem> element type, which erasure would
            // otherwise drop.
            return  Gson().fromJson<List<MenuItem>>(value, object : TypeToken<List<MenuItem>>() {}.type)
        }
    }
}
