package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * Purpose options for letters
 */
data class LabelPurposeOption(
    val label: String?,
    val value: String?
)
