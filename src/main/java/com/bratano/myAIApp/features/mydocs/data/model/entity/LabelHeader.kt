package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * Header configuration
 */
data class LabelHeader(
    val title: String?,
    val backArrowIcon: String?
)
