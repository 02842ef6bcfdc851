/*
 * Holds the nullable matching-flights page title, read from its upper-snake JSON key.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class PageTitleBiddingMatchingFlight(
    @SerializedName("BIDDING_MATCHING_FLIGHTS")
    val BIDDINGMATCHINGFLIGHTS: String? = null
)
