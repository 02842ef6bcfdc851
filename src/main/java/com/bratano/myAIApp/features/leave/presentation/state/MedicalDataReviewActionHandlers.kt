package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Medical Data Review screen actions
 */
data class MedicalDataReviewActionHandlers(
    val onBack: () -> Unit,
    val onSubmit: () -> Unit,
    val onEditMedicalData: () -> Unit,
    val onNavigateBackToMedicalRequestReview: () -> Unit,
    val onUpdateMedicalForm: () -> Unit
 )
