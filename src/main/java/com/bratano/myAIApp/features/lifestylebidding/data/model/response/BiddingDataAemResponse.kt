/*
 * Wraps the bidding labels from JSON; the default is a LabelsBidding built with null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class BiddingDataAemResponse(
	@SerializedName("labelsBidding") val labelsBidding: LabelsBidding? = LabelsBidding(null)
)
