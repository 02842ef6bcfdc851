/*
 * Gson model for toast texts, with one success label and one failure label each for download and
 * email.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves the matching text null.
 */
data class LabelsToastMessage(
    @SerializedName("labelDownloadSuccess")
    val labelDownloadSuccess: String? = null,
    @SerializedName("labelDownloadFailed")
    val labelDownloadFailed: String? = null,
    @SerializedName("labelEmailSuccess")
    val labelEmailSuccess: String? = null,
    @SerializedName("labelEmailFailed")
    val labelEmailFailed: String? = null,
)
