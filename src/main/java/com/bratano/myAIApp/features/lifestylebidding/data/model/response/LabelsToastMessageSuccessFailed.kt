/*
 * Holds the two toast texts for the success and failure of a label report download, each read by
 * Gson from its own JSON key.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsToastMessageSuccessFailed(
    @SerializedName("labelReportDownloadSuccess")
    val labelReportDownloadSuccess: String?=null,
    @SerializedName("labelReportDownloadFailed")
    val labelReportDownloadFailed: String?=null
)
