/*
 * Wraps the flight-card labels under the labelsFlightCard key; the field is null when the key is
 * absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsTrips(
    @SerializedName("labelsFlightCard")
    val labelsFlightCard: LabelsFlightCard? = null
)
