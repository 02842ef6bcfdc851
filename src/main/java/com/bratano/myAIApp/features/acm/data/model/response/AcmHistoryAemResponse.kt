/*
 * Wraps the past-trip labels under labelsAcmPastTrips; the property is nullable, with an empty
 * LabelsAcmPastTrips as its default.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

data class AcmHistoryAemResponse(
    @SerializedName("labelsAcmPastTrips")
    val labelsAcmPastTrips: LabelsAcmPastTrips? = LabelsAcmPastTrips()
)
