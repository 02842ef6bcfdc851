package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Labels related to Trip Field.
 * Contains label for Trip Filed, list of trip type.
 */
data class LabelsTripFiled(
    val labelTripType: String,
    val iconDownArrow: String,
    val labelsTripType: List<TripType>,
)
