/*
 * Groups the label sections for matching flights read from JSON: page title, header,
 * matching-flight labels, empty-state labels and the flight details dialog.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Nested sections default to empty instances, so a missing key still yields a non-null object;
 * LabelsHeader is the same type LabelsBiddingBidReports uses.
 */
data class LabelsBiddingMatchingFlights(
    @SerializedName("pageTitle")
    val pageTitle: PageTitleBiddingMatchingFlight? = PageTitleBiddingMatchingFlight(),

    @SerializedName("labelsHeader")
    val labelsHeader: LabelsHeader? = LabelsHeader(),

    @SerializedName("labelsMatchingFlight")
    val labelsMatchingFlight: LabelsMatchingFlight? = LabelsMatchingFlight(),

    @SerializedName("labelsNoMatchingFlights")
    val labelsNoMatchingFlights: LabelsNoMatchingFlights? = LabelsNoMatchingFlights(),

    @SerializedName("labelsFlightDetailsDialog")
    val labelsFlightDetailsDialog: LabelsFlightDetailsDialog? = LabelsFlightDetailsDialog()

)
