/*
 * Collects the fixed text and icon values for a flight card as one flat immutable value, with
 * status text nested in a StatusLabels value.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.data.ImageData

/**
 * All 23 properties are required and non-null, so a caller must supply every one; data-class
 * equality compares them all, and copy can change one while keeping the rest.
 */
data class FlightCard(
    val imageAroundWorld: ImageData,
    val labelPrimary: String,
    val labelSecondary: String,
    val labelOneWay: String,
    val labelRoundTrip: String,
    val labelMultiCity: String,
    val iconArrowDown: IconData,
    val labelsStatus: StatusLabels,
    val iconWithdraw: IconData,
    val labelFlightNumber: String,
    val labelDepartureDate: String,
    val labelTerminal: String,
    val labelNonStop: String,
    val labelStop: String,
    val labelStops: String,
    val iconBlackPlane: IconData,
    val iconArrowRight: IconData,
    val iconLongArrowRight: IconData,
    val labelViewDetails: String,
    val labelDownload: String,
    val labelEditRequest: String,
    val iconDownload: IconData,
    val iconArrowUp: IconData
)
