/*
 * Carries the globe icon and two label variants for a no-flight state, read from JSON by Gson;
 * each field stays null when its key is absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelNoFlightOperated(
    @SerializedName("iconGlobe")
    val iconGlobe: Icon? = null,
    @SerializedName("labelNoFlightOperatedType1")
    val labelNoFlightOperatedType1: String? = null,
    @SerializedName("labelNoFlightOperatedType2")
    val labelNoFlightOperatedType2: String? = null
)
