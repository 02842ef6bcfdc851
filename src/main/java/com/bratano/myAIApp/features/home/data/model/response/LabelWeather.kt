/*
 * Holds the icon and title for a weather label, both nullable and bound to their JSON keys through
 * SerializedName.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelWeather(
    @SerializedName("iconWeather")
    val iconWeather: Icon? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
