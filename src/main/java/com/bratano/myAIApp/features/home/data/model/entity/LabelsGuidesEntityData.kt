/*
 * Pairs a section title with an optional list of guide cards.
 */
package com.bratano.myAIApp.features.home.data.model.entity

data class LabelsGuidesEntityData(
    val labelTitle: String? = null,
    val labelsGuidesCards: List<LabelsGuideCardEntity>? = null,
)
