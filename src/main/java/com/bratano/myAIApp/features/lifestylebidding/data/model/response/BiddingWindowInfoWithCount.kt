/*
 * Gson model of one bidding record: start and end timestamps for a window and for a period, all
 * kept as unparsed strings, plus a bid count for the window and an id.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only countOfBidInWindow can be reassigned; the private window end time is hidden from callers
 * yet still counts in equals and toString.
 */
data class BiddingWindowInfoWithCount(
    @SerializedName("biddingPeriodEndTime") val biddingPeriodEndTime: String? = "2025-03-21 23:59:00.0",
    @SerializedName("biddingPeriodStartTime") val biddingPeriodStartTime: String? = "2025-03-05 00:00:00.0",
    @SerializedName("biddingWindowEndTime") private val biddingWindowEndTime: String? = "2025-02-28 23:59:00.0",
    @SerializedName("biddingWindowStartTime") val biddingWindowStartTime: String? = "2025-02-01 00:00:00.0",
    @SerializedName("countOfBidInWindow") var countOfBidInWindow: Int? = 2,
    @SerializedName("id") val id: Int?,
)
