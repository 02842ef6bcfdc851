/*
 * Carries the lifestyle-bidding landing-page payload read by Gson; each field is nullable and
 * defaults to null, so a missing JSON key stays null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LifestyleBidLandingPageResponse(
    @SerializedName("activeBiddingWindow")
    val activeBiddingWindow: ActiveBiddingWindow? = null,
    @SerializedName("biddingWindowList")
    val biddingWindowList: List<BiddingWindow>? = null,
    @SerializedName("crewGroups")
    val crewGroups: MutableList<CrewGroup>? = null,
    @SerializedName("crewId")
    val crewId: String? = null,
    @SerializedName("eligibleLayovers")
    val eligibleLayovers: List<String>? = null,
    @SerializedName("existingBids")
    val existingBids: List<LifeStyleBidResponse>? = null,
    @SerializedName("recentSearchedLayover")
    val recentSearchedLayover: List<String>? = null
)
