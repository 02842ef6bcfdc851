/*
 * Holds four optional flight-status label texts, each null until set.
 */
package com.bratano.myAIApp.features.trips.data.model

data class LabelsFlightStatusEntity(
    val labelOnTime: String? =null,
    val labelDelayed: String? =null,
    val labelCancelled: String? =null,
    val labelDiverted: String? =null

)
