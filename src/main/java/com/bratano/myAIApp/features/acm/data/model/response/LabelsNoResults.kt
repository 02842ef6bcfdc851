/*
 * Holds the optional text and image for a no-results state, filled by Gson from JSON.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * All three fields may be null, including when a key is absent.
 */
data class LabelsNoResults(
    @SerializedName("labelNoResults") val labelNoResults: String? = null,
    @SerializedName("labelDescription") val labelDescription: String? = null,
    @SerializedName("imageNoResults") val imageNoResults: Image? = null
)
