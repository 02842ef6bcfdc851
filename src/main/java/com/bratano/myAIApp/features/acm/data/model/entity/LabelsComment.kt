/*
 * Pairs a comment field's label with its length bounds and its required, enabled and active flags.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * The length bounds are Float, so checking them against an Int text length needs a conversion.
 */
data class LabelsComment(
    val labelComment: String,
    val minLength: Float,
    val maxLength: Float,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val isActive: Boolean
)
