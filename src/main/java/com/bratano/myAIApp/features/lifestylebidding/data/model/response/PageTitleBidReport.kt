/*
 * Holds the nullable bidding-reports page title read from its JSON key.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class PageTitleBidReport(
    @SerializedName("BIDDING_REPORTS")
    val BIDDINGREPORTS: String? = null
)
