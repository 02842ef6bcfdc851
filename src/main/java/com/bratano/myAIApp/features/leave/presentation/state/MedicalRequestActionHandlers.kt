package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Medical Request screen actions
 */
data class MedicalRequestActionHandlers(
    val onBack: () -> Unit,
    val onContinue: () -> Unit,
    val onAddMedicalClick: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onNavigateToMedicalDocumentDetails: (Boolean) -> Unit,
)
