/*
 * Describes an airport both as a server record parsed by Gson and as a Room row in the airport
 * table.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * code is the only non-null field and the primary key, so the table holds one row per code. A
 * missing JSON key falls back to the defaults here, such as the country IN.
 */
@Entity(tableName = "airport")
data class Airport(
    @SerializedName("code")
    @PrimaryKey
    val code: String,
    @SerializedName("airportName")
    val airportName: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country")
    val country: String? = "IN",
    @SerializedName("icaocode")
    val icaocode: String? = "",
    @SerializedName("region")
    val region: String? = "",
    val updatedAt: Long? = null,
    val buildVersionCode: Int? = 25
) {
    /**
     * Returns a copy with only updatedAt replaced, and the original stays unchanged.
     */
    fun withUpdatedAt(updatedAt: Long) = copy(updatedAt = updatedAt)
}
