package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Passenger selection screen actions
 */
data class PassengerSelectionActionHandlers(
    val onBack: () -> Unit,
    val onEditPassengerManual: () -> Unit,
    val getAllPassengerDetails: () -> Unit,
)
