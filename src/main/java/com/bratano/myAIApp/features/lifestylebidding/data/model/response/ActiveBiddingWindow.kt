/*
 * Holds a bidding window read from JSON: period and window bounds as raw strings, an id and an
 * optional in-time flag.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the id, typed Any, in its JSON form, such as a Double for a number.
 */
data class ActiveBiddingWindow(
    @SerializedName("biddingPeriodEndTime")
    var biddingPeriodEndTime: String,
    @SerializedName("biddingPeriodStartTime")
    var biddingPeriodStartTime: String,
    @SerializedName("biddingWindowEndTime")
    var biddingWindowEndTime: String,
    @SerializedName("biddingWindowStartTime")
    var biddingWindowStartTime: String,
    @SerializedName("id")
    var id: Any,
    @SerializedName("isBidInTime")
    var isBidInTime: Boolean?
)
