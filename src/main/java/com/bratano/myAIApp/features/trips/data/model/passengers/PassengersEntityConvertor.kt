/*
 * A Room type converter that turns the passenger label tree into a JSON string column and back,
 * using the shared GsonUtils Gson instance. A null value passes through unchanged in both
 * directions.
 */
package com.bratano.myAIApp.features.trips.data.model.passengers

import androidx.room.TypeConverter
import com.bratano.myAIApp.utils.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PassengersEntityConvertor {
    val gson: Gson = GsonUtils.gson

    @TypeConverter
    fun fromLabelsTripsAddPassengerDetailsToJson(labelsTripsAddPassengerDetails: PassengersEntity.LabelsTripsAddPassengerDetails?): String? {
        return labelsTripsAddPassengerDetails?.let {
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun fromJson(json: String?): PassengersEntity.LabelsTripsAddPassengerDetails? {
        return json?.let {
            // The anonymous TypeToken tells Gson which type to build. A malformed string makes
            // Gson throw instead of returning null.
            gson.fromJson(it, object : TypeToken<PassengersEntity.LabelsTripsAddPassengerDetails?>() {}.type)
        }
    }
}
