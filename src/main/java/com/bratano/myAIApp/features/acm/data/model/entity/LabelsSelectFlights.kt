/*
 * Holds six required Strings plus a nested LabelsFlightCard in one immutable data class.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsSelectFlights(
    val iconLongArrowRight: String,

    val labelsFlightCard: LabelsFlightCard,

    val labelCancel: String,

    val labelContinue: String,

    val labelProceed: String,

    val labelWithdraw: String,

    val labelSingleFlightMessage: String,
)
