/*
 * Holds fourteen required String values with no nested types, so equality and copy compare every
 * field directly.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsReviewFlightCard(
    val imageAroundWorld: String,

    val labelPrimary: String,

    val labelSecondary: String,

    val labelOneWay: String,

    val labelRoundTrip: String,

    val labelMultiCity: String,

    val iconLongArrowRight: String,

    val labelFlightNumber: String,

    val labelDepartureDate: String,

    val labelTerminal: String,

    val labelNonStop: String,

    val labelStop: String,

    val labelStops: String,

    val iconBlackPlane: String,
)
