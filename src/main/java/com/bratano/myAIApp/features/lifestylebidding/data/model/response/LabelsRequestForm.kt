/*
 * Collects the time-off, flight-request and button texts for a request form, plus nested label
 * sets for flight requests, matching flights and the calendar, all filled by Gson.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Embeds LabelsMatchingFlight, so deserializing this form also fills that type's icon and text
 * fields. Missing nested keys leave freshly built default objects rather than null.
 */
data class LabelsRequestForm(
    @SerializedName("labelTimeOff")
    val labelTimeOff: String? = null,
    @SerializedName("labelFlightRequest")
    val labelFlightRequest: String? = null,
    @SerializedName("labelsFlightRequest")
    val labelsFlightRequest: LabelsFlightRequest? = LabelsFlightRequest(),
    @SerializedName("labelsMatchingFlight")
    val labelsMatchingFlight: LabelsMatchingFlight? = LabelsMatchingFlight(),
    @SerializedName("labelsCalendar")
    val labelsCalendar: LabelsCalendar? = LabelsCalendar(),
    @SerializedName("labelSubmitButton")
    val labelSubmitButton: String? = null,
    @SerializedName("labelCancelButton")
    val labelCancelButton: String? = null
)
