package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Flight selection screen actions
 */
data class FlightSelectionActionHandlers(
    val onBack: () -> Unit,
    val onToggleFlightSelection: () -> Unit,
    val onSelectFlight: (Int) -> Unit,
    val onNavigateBackFlightSelection: () -> Unit,
    val onFlightSelectionSuccess: () -> Unit,
    val onFetchAllPassengerDetails: () -> Unit
)
