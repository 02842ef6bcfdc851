/*
 * Pairs optional report data with a required Status, which Gson fills from the data and status
 * JSON keys.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class BiddingReportData(
    @SerializedName("data")
    var `data`: ReportData?,
    @SerializedName("status")
    var status: Status
)
