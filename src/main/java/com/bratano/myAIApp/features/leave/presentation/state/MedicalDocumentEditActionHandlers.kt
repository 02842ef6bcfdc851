package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Medical Document Edit screen actions
 */
data class MedicalDocumentEditActionHandlers(
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val onNavigateBack:() -> Unit
)
