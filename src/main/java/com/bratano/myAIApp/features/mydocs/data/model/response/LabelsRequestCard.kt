/*
 * Maps a JSON label block to nullable strings, Icon objects and a nested LabelsComment through
 * Gson. Any field whose key is absent stays null, so readers must handle null for each one.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by key, not by position. Because this is a data class, though, declaration
 * order fixes componentN numbering and positional constructor arguments. Adding new fields at the
 * end therefore avoids breaking destructuring or positional callers.
 */
data class LabelsRequestCard(
    @SerializedName("iconDownArrow") val iconDownArrow: Icon? = null,
    @SerializedName("iconVisaNoc") val iconVisaNoc: Icon? = null,
    @SerializedName("labelDownload") val labelDownload: String? = null,
    @SerializedName("labelExpires") val labelExpires: String? = null,
    @SerializedName("labelLeavesDateSpecified") val labelLeavesDateSpecified: String? = null,
    @SerializedName("labelResubmit") val labelResubmit: String? = null,
    @SerializedName("labelShowComment") val labelShowComment: String? = null,
    @SerializedName("labelSubmitted") val labelSubmitted: String? = null,
    @SerializedName("labelType") val labelType: String? = null,
    @SerializedName("labelSuccessDownload") val labelSuccessDownload: String? = null,
    @SerializedName("labelViewDetails") val labelViewDetails: String? = null,
    @SerializedName("labelsComment") val labelsComment: LabelsComment? = null,
    @SerializedName("iconEdit") val iconEdit: Icon? = null,
    @SerializedName("labelUpdate") val labelUpdate: String? = null,
    @SerializedName("labelDetails") val labelDetails: String? = null,
    @SerializedName("labelApprover") val labelApprover: String? = null
)
