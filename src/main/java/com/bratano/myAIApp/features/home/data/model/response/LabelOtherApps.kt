/*
 * Wraps one optional title string read from the JSON key labelTitle.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelOtherApps(
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
