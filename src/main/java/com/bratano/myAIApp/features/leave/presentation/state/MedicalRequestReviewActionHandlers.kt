package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Medical Request Review screen actions
 */
data class MedicalRequestReviewActionHandlers(
    val onBack: () -> Unit,
    val onSubmit: () -> Unit,
    val onEditMedicalData: () -> Unit,
    val onNavigateBack:() -> Unit,
    val onUpdateFormSuccess: () -> Unit
)
