/*
 * Holds five required String values in an immutable data class with no defaults.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsSearchCityDialog(
    val labelSelectDeparture: String,

    val labelSelectDestination: String,

    val iconSearch: String,

    val iconArrowLeft: String,

    val labelSearchPlaceholder: String,
)
