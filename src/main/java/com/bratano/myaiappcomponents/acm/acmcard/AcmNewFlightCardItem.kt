/*
 * Bundles a flight card's data and labels with optional trip and journey types.
 */
package com.bratano.myaiappcomponents.acm.acmcard

data class AcmNewFlightCardItem(
    val flightCard: AcmFlightCardData,
    val flightCardLabels: AcmFlightCardLabels,
    val tripType: String?,
    val journeyType: String? = null
)
