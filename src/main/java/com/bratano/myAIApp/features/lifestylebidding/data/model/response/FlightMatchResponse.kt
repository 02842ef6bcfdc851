/*
 * Top-level match response that pairs a private Status with a list of FlightWithLayover entries;
 * each is null when its key is missing.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class FlightMatchResponse(
    @SerializedName("status") private val status: Status? = null,
    @SerializedName("data") val data: List<FlightWithLayover>? = null
)
