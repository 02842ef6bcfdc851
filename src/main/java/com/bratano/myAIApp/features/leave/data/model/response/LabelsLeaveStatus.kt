/*
 * Holds the labels for a leave-status screen, read from JSON by Gson: a title, lists of action and
 * filter pills, an empty card and a leave card.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists. Keys missing from the JSON
 * keep these non-null defaults, but an explicit JSON null still gives null.
 */
data class LabelsLeaveStatus(
    @SerializedName("labelTitle")
    val labelTitle: String? = "",
    @SerializedName("labelsActionPills")
    val labelsActionPills: List<LabelsActionPill?>? = listOf(),
    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: LabelsEmptyCard? = LabelsEmptyCard(),
    @SerializedName("labelsFilterPills")
    val labelsFilterPills: List<LabelsFilterPill?>? = listOf(),
    @SerializedName("labelsLeaveCard")
    val labelsLeaveCard: LabelsLeaveCard? = LabelsLeaveCard()
)
