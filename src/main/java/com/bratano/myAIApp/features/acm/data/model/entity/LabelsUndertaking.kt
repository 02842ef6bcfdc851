package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Labels related to Undertaking.
 */

data class LabelsUndertaking(
    val labelTitle: String,
    val iconCheckSquareFill: String,
    val iconSquare: String,
    val undertakings: List<Undertaking>,
    val undertakingsInternational: List<Undertaking>,
    val isEnabled: Boolean,
)
