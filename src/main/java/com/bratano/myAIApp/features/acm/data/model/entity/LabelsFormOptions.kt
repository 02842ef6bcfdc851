/*
 * Holds trip-type and add-city labels, and left and right arrow icons in plain and red variants.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsFormOptions(
    val labelOneWay: String,
    val labelRoundTrip: String,
    val labelMultiCity: String,
    val labelAddCity: String,
    val iconArrowRight: String,
    val iconArrowRightRed: String,
    val iconArrowLeftRed: String,
    val iconArrowLeft: String,
    val iconAdd: String
)
