/*
 * Wraps the matching-flights labels from JSON, with a LabelsBiddingMatchingFlights made by its
 * no-argument constructor as the default.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class BiddingMatchingFlightsAemResponse(
	@SerializedName("labelsBiddingMatchingFlights") val labelsBiddingMatchingFlights: LabelsBiddingMatchingFlights? = LabelsBiddingMatchingFlights()
    )
