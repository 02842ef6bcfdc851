/*
 * Room converter pair for a single UpcomingEventData: toJson writes it, and fromJson parses it
 * back by class, returning null for stored JSON null.
 */
package com.bratano.myAIApp.features.home.data.model.converter

import com.google.gson.Gson
import androidx.room.TypeConverter
import com.bratano.myAIApp.features.home.data.model.response.UpcomingEventData

/**
 * Stores one upcoming event as Gson JSON text.
 */
class UpcomingListConvertor {

    private val gson = Gson()

    @TypeConverter
    fun toJson(value: UpcomingEventData): String = gson.toJson(value)

    @TypeConverter
    fun fromJson(json: String): UpcomingEventData? = gson.fromJson(json, UpcomingEventData::class.java)
}
