/*
 * Gson wrapper for a list of DurationData under "data", null when absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OodDurationResponse(
    @SerializedName("data") val data: List<DurationData>? = null,
)
