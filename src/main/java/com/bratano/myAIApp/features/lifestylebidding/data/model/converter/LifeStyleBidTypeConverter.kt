/*
 * Lets Room store each of three entity types in a single text column by writing it to JSON with
 * Gson and reading that JSON back into the same class.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.converter

import androidx.room.TypeConverter
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemData
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsLifeStyleBid
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LabelsPlaceNewBid
import com.google.gson.Gson

class LifeStyleBidTypeConverter {
    @JvmField val gson = Gson()

    // Gson writes a null value as the text "null", and reads a NULL column or that text as null.
    @TypeConverter
    fun fromLabelsLifeStyleBidToJsonString(value: LabelsLifeStyleBid?): String? = gson.toJson(value)

    @TypeConverter
    fun toLabelsLifeStyleBid(value: String?): LabelsLifeStyleBid? = gson.fromJson(value, LabelsLifeStyleBid::class.java)

    /**
     * Unlike the other two writers, this one takes a non-null value, matching the non-null aemData
     * column of FlightMatchAemEntity.
     */
    @TypeConverter
    fun fromFlightMatchAemDataToJsonString(value: FlightMatchAemData): String? = gson.toJson(value)

    @TypeConverter
    fun toFlightMatchAemData(value: String?): FlightMatchAemData? = gson.fromJson(value, FlightMatchAemData::class.java)

    @TypeConverter
    fun fromLabelsPlaceNewBidToJsonString(value: LabelsPlaceNewBid?): String? = gson.toJson(value)

    @TypeConverter
    fun toLabelsPlaceNewBid(value: String?): LabelsPlaceNewBid? = gson.fromJson(value, LabelsPlaceNewBid::class.java)
}
