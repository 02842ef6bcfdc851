package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Search-results labels under "labelsSearchResults"; null when the key is absent.
 */
data class AemSearchResponse(
    @SerializedName("labelsSearchResults")
    val labelsSearchResults: LabelsSearchResults? = null
)
