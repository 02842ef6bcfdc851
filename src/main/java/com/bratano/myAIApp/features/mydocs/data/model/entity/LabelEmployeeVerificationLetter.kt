package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * Employee Verification Letter labels
 */
data class LabelEmployeeVerificationLetter(
    val labelDescription: String?,
    val labelSelectPurpose: String?,
    val labelPurposeOption: List<LabelPurposeOption>,
    val labelDownload: String?,
    val labelSuccess: String?
)
