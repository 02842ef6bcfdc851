package com.bratano.myAIApp.features.quicklinks.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * contains category IDs, labels, and a list of Action objects.
 */

data class LabelsQuickActions(
    @SerializedName("actionList")
    val actionList: List<Action>? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("label")
    val label: String? = null
)
