/*
 * Holds five required Strings and a nested LabelsReviewFlightCard, so building it needs a complete
 * review card first.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsSubmittedRequestDialog(
    val imageSuccess: String,

    val labelTitle: String,

    val labelsFlightCard: LabelsReviewFlightCard,

    val labelEditRequest: String,

    val labelDone: String,

    val iconCross: String,
)
