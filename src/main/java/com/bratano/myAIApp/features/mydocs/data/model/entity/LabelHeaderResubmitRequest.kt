package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * Screen header configuration for resubmit screen
 */
data class LabelHeaderResubmitRequest(
    val title: String?,
    val backArrowIcon: String?
)
