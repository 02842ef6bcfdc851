/*
 * Groups what a trip details view needs: a back icon, flight cards, a redirect URL and optional
 * title, lag info, pills, intent data and three dialog label sets.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * flightsCard, title and redirectUrlSkyFam have no default, so every caller must pass them, even
 * as null.
 */
data class TripsDetailsUIData(
    val backIcon: IconData,
    val title: Label?,
    val lagInfo: List<LagInfo>? = null,
    val connectingPills: List<ConnectingPill>? = null,
    val flightsCard: List<TripUIData>?,
    val intentAcknowledgement: IntentAcknowledgement? = null,
    val intentAction: IntentAction? = null,
    val labelsViewDetailsDialog: LabelsViewDetailsDialog? = null,
    val labelsDisclaimerDialog: LabelsDisclaimerDialog? = null,
    val labelsSuccessDialog: LabelsSuccessDialog? = null,
    val redirectUrlSkyFam: String?
)
