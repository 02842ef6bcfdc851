/*
 * Holds a Gson-serialized request body naming a crew group, crew id and bidding window.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and default Gson settings drop null fields from the JSON.
 */
data class FlightListRequest(
    @SerializedName("crewGroupName")
    private val crewGroupName: String? = null,

    @SerializedName("biddingWindowStartTime")
    private val biddingWindowStartTime: String? = null,

    @SerializedName("biddingWindowEndTime")
    private val biddingWindowEndTime: String? = null,

    @SerializedName("crewId")
    private val crewId: String? = null
)
