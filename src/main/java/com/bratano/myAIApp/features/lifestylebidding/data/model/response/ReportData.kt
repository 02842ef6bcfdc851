/*
 * Wraps one list of bidding-window entries with counts, declared non-null and with no default.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ReportData (

    @SerializedName("biddingWindowInfoWithCountList")
    val biddingWindowInfoWithCountList : List<BiddingWindowInfoWithCount>
)
