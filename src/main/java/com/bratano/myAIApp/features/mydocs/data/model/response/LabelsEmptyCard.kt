/*
 * Holds the title, description and image for an empty state, which Gson maps from the named JSON
 * keys. Each field is null when its key is absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.ImageBanner
import com.google.gson.annotations.SerializedName

data class LabelsEmptyCard(
    @SerializedName("imageNoData")
    val imageNoData: ImageBanner? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
