/*
 * Supplies the acknowledgement section: a title, two square icons, and undertaking lists kept
 * apart under the "undertakings" and "undertakingsInternational" keys.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Only labelTitle and isEnabled have defaults, and isEnabled is true when not passed. Kotlin
 * callers must give both icons and both lists.
 */
data class LabelsUndertakingResponse(
    @SerializedName("labelTitle")
    val labelTitle: String = "Acknowledgement",
    @SerializedName("iconCheckSquareFill")
    val iconCheckSquareFill: Icon,
    @SerializedName("iconSquare")
    val iconSquare: Icon,
    @SerializedName("undertakings")
    val undertakings: List<UndertakingResponse>,
    @SerializedName("undertakingsInternational")
    val undertakingsInternational: List<UndertakingResponse>,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
)
