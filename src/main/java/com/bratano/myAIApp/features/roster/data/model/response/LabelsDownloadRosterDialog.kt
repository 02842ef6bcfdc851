/*
 * Models the two captions and the close icon of the roster download dialog, parsed from JSON by
 * Gson.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The close icon reuses the shared Icon response type.
 */
data class LabelsDownloadRosterDialog(
    @SerializedName("labelDownloadSchedule") val labelDownloadSchedule: String? = null,
    @SerializedName("labelDownload") val labelDownload: String? = null,
    @SerializedName("iconClose") val iconClose: Icon? = null
)
