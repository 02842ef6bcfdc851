package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Medical Document Attachment screen actions
 */
data class MedicalDocumentAttachmentActionHandlers(
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val onUploadAnother: () -> Unit,
    val onQuestionResponse: (String) -> Unit,
    val onAddNarration: () -> Unit,
    val onEditMedicalData: () -> Unit,
    val onNavigateBack: () -> Unit,
    val onNavigateBackMedicallReview: () -> Unit,
    val onUpdateFormSuccess: () -> Unit
)
