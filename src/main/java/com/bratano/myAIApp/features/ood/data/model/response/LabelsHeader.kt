/*
 * Describes a header's back link and arrow icons, where only the left arrow icon is non-nullable.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys iconLeftArrow and iconDownArrow map onto the differently worded properties
 * iconArrowLeft and iconArrowDown.
 */
@StabilityInferred(parameters = 0)
data class LabelsHeader(
    @SerializedName("backUrl") val backUrl: String?,
    @SerializedName("iconLeftArrow") val iconArrowLeft: Icon,
    @SerializedName("iconDownArrow") val iconArrowDown: Icon?,
)
