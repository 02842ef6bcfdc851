package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * Error messages configuration
 */
data class LabelsErrorMessages(
    val labelPreviousVisitAwaitingApproval: String?,
    val labelLeavesNotApplied: String?,
    val labelLeavesAwaitingApproval: String?,
    val labelLeavesCurrentFinancialYear: String?
)
