package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Filter pill chip.
 *
 * - [label] — Text in the pill.
 * - [value] — Value of the pill.
 */
data class FilterPill(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null
)
