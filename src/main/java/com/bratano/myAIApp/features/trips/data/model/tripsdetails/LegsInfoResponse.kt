/*
 * Maps a JSON trip-legs response through Gson, pairing a nullable list of legs with a duration
 * string. Each leg points to origin and destination Airport objects. Every parameter has a
 * default, so Kotlin also emits a no-argument constructor, and any key missing from the JSON stays
 * null.
 */
package com.bratano.myAIApp.features.trips.data.model.tripsdetails

import com.google.gson.annotations.SerializedName

data class LegsInfoResponse(
    @SerializedName("legInfo")
    val legInfo: List<LegInfo>? = null,

    @SerializedName("duration")
    val duration: String? = null
) {

    /**
     * Its fields are var, so code can change an Airport after parsing, and the LegInfo that holds
     * it sees the change.
     */
    data class Airport(
        @SerializedName("airportCode")
        var airportCode: String? = null,

        @SerializedName("cityName")
        var cityName: String? = null,

        @SerializedName("airportName")
        var airportName: String? = null,

        @SerializedName("terminal")
        var terminal: String? = null
    )

    /**
     * Because sequence is a String, sorting legs by it compares text, so "10" sorts before "2"
     * unless it is converted to a number first.
     */
    data class LegInfo(
        @SerializedName("legRef")
        val legRef: String? = null,

        @SerializedName("active")
        val active: Boolean? = null,

        @SerializedName("sequence")
        val sequence: String? = null,

        @SerializedName("origin")
        val origin: Airport? = null,

        @SerializedName("destination")
        val destination: Airport? = null,

        @SerializedName("isDomestic")
        val isDomestic: Boolean? = null,

        @SerializedName("staffTravel")
        val staffTravel: String? = null,

        @SerializedName("officeId")
        val officeId: String? = null
    )
}
