/*
 * Bundles the labels, trips, status and action flags one trip card displays.
 */
package com.bratano.myaiappcomponents.acm.acmcard

/**
 * Only the labels, trips and hasAlternateFlight have no default, so every caller must pass them.
 */
data class AcmTripCardItem(
    val requestId: String = "",
    val journeyInfo: List<String> = emptyList(),
    val acmFlightCardLabels: AcmFlightCardLabels,
    val trips: List<AcmTrip>,
    val flightStatus: String = "",
    val tripType: String = "",
    val hasAlternateFlight: Boolean,
    val isWithdrawEnabled: Boolean = false,
    val isEditEnabled: Boolean = false,
    val noSecondaryFlightItem: NoSecondaryFlightItem? = null,
    val journeyType: String? = null
)
