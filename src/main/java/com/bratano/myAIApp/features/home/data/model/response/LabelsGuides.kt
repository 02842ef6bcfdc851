/*
 * Groups a guides section title with the cards listed under it.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing card list comes back as null, not as an empty list.
 */
data class LabelsGuides(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelsGuidesCards")
    val labelsGuidesCards: List<LabelsGuideCard>? = null
)
