package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * New Request tabs configuration
 */
data class LabelNewRequestTabs(
    val title: String?,
    val value: String?,
    val isEnabled: Boolean?
)
