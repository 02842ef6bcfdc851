/*
 * Holds page-title strings for adding and for editing a time-off flight request; the Kotlin names
 * drop the JSON keys' underscores.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class PageTitle(
    @SerializedName("BIDDING_ADD_TIME_OFF_FLIGHT_REQUEST")
    val BIDDINGADDTIMEOFFFLIGHTREQUEST: String? = null,
    @SerializedName("EDIT_BIDDING_ADD_TIME_OFF_FLIGHT_REQUEST")
    val EDITBIDDINGADDTIMEOFFFLIGHTREQUEST: String? = null
)
