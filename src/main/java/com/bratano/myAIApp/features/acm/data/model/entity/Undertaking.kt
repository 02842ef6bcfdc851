package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Data class representing a single undertaking item.
 */
data class Undertaking(
    val label: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val isActive: Boolean,
)
