/*
 * Top-level flight list response: a private Status from the common package and a mutable Data
 * block that holds the flights.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class FlightListResponse(
    @SerializedName("status") private var status: Status? = null,
    @SerializedName("data") var data: Data? = null
)
