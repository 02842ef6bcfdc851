/*
 * Holds optional text and image strings for a training card, with the additional-detail labels
 * nested as their own object.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

/**
 * Any field may be null, including the nested details object.
 */
data class LabelsTrainingCardDB(
    val imageTraining: String? = null,
    val labelTraining: String? = null,
    val labelTrainingCode: String? = null,
    val labelRole: String? = null,
    val labelActivityTypeCode: String? = null,
    val labelAirportCode: String? = null,
    val labelAdditionalDetails: String? = null,
    val iconArrowDown: String? = null,
    val labelsAdditionalDetails: LabelsAdditionDetailsDB? = null
)
