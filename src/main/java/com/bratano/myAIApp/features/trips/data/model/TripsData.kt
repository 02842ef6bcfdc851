/*
 * Gson maps each JSON key named in @SerializedName onto these nullable fields, and a key absent
 * from the JSON leaves its field null.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.annotations.SerializedName

data class TripsData(
    @SerializedName("trips")
    val trips: List<Trips>? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
    @SerializedName("startRecord")
    val startRecord: Int? = null,
    @SerializedName("endRecord")
    val endRecord: Int? = null,
    @SerializedName("hasNext")
    val hasNext: Boolean? = null
)
