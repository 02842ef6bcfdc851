/*
 * Pairs a flight-selection navigation callback with a back callback taking a Boolean and a String.
 */
package com.bratano.myAIApp.features.leave.presentation.state

data class UpdateFlightTrackActionHandlers1(
    val onNavigateToFlightSelection: () -> Unit,
    val onNavigateBackDate: (Boolean,String) -> Unit,
)
