/*
 * Carries one roster activity from a response: its name, start and end dates kept as unparsed
 * strings, extra properties, and origin and destination, which both use OriginDestination.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

data class RosterActivityDetailsResponse(
    @SerializedName("activityEndDate")
    val activityEndDate: String? = null,
    @SerializedName("activityName")
    val activityName: String? = null,
    @SerializedName("activityStartDate")
    val activityStartDate: String? = null,
    @SerializedName("additionalProperties")
    val additionalProperties: AdditionalProperties? = null,
    @SerializedName("destination")
    val destination: OriginDestination? = null,
    @SerializedName("origin")
    val origin: OriginDestination? = null
)
