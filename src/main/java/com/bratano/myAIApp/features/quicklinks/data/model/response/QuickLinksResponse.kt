package com.bratano.myAIApp.features.quicklinks.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Represents a quick links response with labels.
 */

data class QuickLinksResponse(
    @SerializedName("labelsQuickActions")
    val labelsQuickActions: LabelsQuickActions? = null
)
