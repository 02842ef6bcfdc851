package com.bratano.myAIApp.features.mydocs.data.model.entity

/**
 * NOC type options
 */
data class LabelNocTypeOption(
    val label: String?,
    val value: String?,
    val isEnabled: Boolean?,
    val isActive: Boolean?
)
