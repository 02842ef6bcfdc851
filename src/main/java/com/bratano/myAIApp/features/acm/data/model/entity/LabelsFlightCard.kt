/*
 * Supplies a flight card's images, icons and labels, with singular and plural pairs for day and
 * stop counts and a separate non-stop label.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * All sixteen String properties lack defaults, so every value must be given when the card is
 * built.
 */
data class LabelsFlightCard(
    val imageAroundWorld: String,
    val iconAroundTheWorldBlackAndWhite: String,
    val labelPrimaryFlight: String,
    val labelSecondaryFlight: String,
    val labelOptional: String,
    val labelPrimary: String,
    val labelSecondary: String,
    val imageAirIndiaLogo: String,
    val labelDay: String,
    val labelDays: String,
    val iconLongArrowRight: String,
    val labelNonStop: String,
    val labelStop: String,
    val labelStops: String,
    val iconCheckCircleFill: String,
    val labelSingleFlight: String
)
