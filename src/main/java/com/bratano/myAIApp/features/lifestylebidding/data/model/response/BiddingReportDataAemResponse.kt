/*
 * Wraps the bid report labels from JSON, defaulting to a LabelsBiddingBidReports made with no
 * arguments.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class BiddingReportDataAemResponse(
	@SerializedName("labelsBiddingBidReports") val labelsBiddingBidReports: LabelsBiddingBidReports? = LabelsBiddingBidReports()
)
