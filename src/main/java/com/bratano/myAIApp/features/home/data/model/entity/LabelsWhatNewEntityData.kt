/*
 * Pairs a section title with an optional list of video cards.
 */
package com.bratano.myAIApp.features.home.data.model.entity

data class LabelsWhatNewEntityData(
    val labelTitle: String? =null,
    val labelsCards: List<LabelsCardWhatNewEntityData>? =null,
)
