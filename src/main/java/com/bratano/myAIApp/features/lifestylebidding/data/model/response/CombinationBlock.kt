/*
 * Gson model with an optional date-range string and an optional single-date string, each null when
 * its key is missing.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class CombinationBlock(
    @SerializedName("dateRange") val dateRange: String? = null,
    @SerializedName("singleDate") val singleDate: String? = null,
)
