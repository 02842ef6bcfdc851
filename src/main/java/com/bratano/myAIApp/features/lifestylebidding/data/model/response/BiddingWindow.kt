/*
 * Holds a bidding window from JSON with the same fields as ActiveBiddingWindow, with the times
 * kept as raw strings.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so an absent key can leave a non-null String field null.
 */
data class BiddingWindow(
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
