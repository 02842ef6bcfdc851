/*
 * Holds a Gson-serialized request body carrying a bidding window, crew group, date range, airline
 * code, flight id and crew id.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Every field is private and defaults to null, so callers set any subset by name. Gson still reads
 * private fields through reflection, and with default settings it leaves unset fields out of the
 * JSON instead of sending null.
 */
data class FlightMatchRequest(
    @SerializedName("biddingWindowStartTime")
    private val biddingWindowStartTime: String? = null,

    @SerializedName("biddingWindowEndTime")
    private val biddingWindowEndTime: String? = null,

    @SerializedName("crewGroupName")
    private val crewGroupName: String? = null,

    @SerializedName("startDate")
    private val startDate: String? = null,

    @SerializedName("endDate")
    private val endDate: String? = null,

    @SerializedName("airlineCode")
    private val airlineCode: String? = null,

    @SerializedName("flightId")
    private val flightId: String? = null,

    @SerializedName("crewId")
    private val crewId: String? = null,
)
