/*
 * Wraps only the flight-card labels under the key labelsFlightCard, so a response without that key
 * still parses with the field null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
@StabilityInferred(parameters = 0)
data class LabelsRequestStatus(
    @SerializedName("labelsFlightCard")
    val labelsFlightCard: LabelsFlightCardACM? = null
)
