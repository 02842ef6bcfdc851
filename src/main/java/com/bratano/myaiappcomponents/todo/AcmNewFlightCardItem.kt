/*
 * Bundles a flight card's data and labels with a nullable trip type and a journey type that
 * defaults to null.
 */
package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels

data class AcmNewFlightCardItem(
    val flightCard: AcmFlightCardData,
    val flightCardLabels: AcmFlightCardLabels,
    val tripType: String?,
    val journeyType: String? = null
)
