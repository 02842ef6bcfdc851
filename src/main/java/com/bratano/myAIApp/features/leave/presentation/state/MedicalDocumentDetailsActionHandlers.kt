package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Medical Document Details screen actions
 */
data class MedicalDocumentDetailsActionHandlers(
    val onBack: () -> Unit,
    val onAddNarration: () -> Unit,
    val onDeleteDocument: () -> Unit,
    val onViewDocument: () -> Unit,
    val onNavigateMedicalDocumentAttachmentPage: () -> Unit
)
