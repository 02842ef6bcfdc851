package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Landing response title and popular-search items; Gson can still set these non-null fields to
 * null when they are missing.
 */
data class AemSearchLandingResponse(
    @SerializedName("labelTitle")
    private var labelTitle: String,
    @SerializedName("labelsPopularSearchItems")
    var labelsPopularSearchItems: List<LabelsPopularSearchItem>,
)
