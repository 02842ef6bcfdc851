/*
 * Wraps the time-off flight request labels from JSON, defaulting to a
 * LabelsBiddingTimeOffFlightRequest built with a single null argument.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class BiddingFlightRequestDataAemResponse(
	@SerializedName("labelsBiddingTimeOffFlightRequest") val labelsBiddingTimeOffFlightRequest: LabelsBiddingTimeOffFlightRequest? = LabelsBiddingTimeOffFlightRequest(
        null)
)
