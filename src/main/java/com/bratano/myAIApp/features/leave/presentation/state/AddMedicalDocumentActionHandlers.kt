package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Add Medical Document screen actions
 */
data class AddMedicalDocumentActionHandlers(
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val onNavigateBack: () -> Unit
)
