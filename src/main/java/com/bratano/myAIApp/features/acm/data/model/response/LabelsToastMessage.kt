/*
 * Groups the toast texts for API errors and for successful withdraw, download and cancel actions.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin generates a no-argument constructor and any key missing
 * from the JSON stays null.
 */
data class LabelsToastMessage(
    @SerializedName("labelApiError")
    val labelApiError: String? = null,
    @SerializedName("labelWithdrawSuccess")
    val labelWithdrawSuccess: String? = null,
    @SerializedName("labelDownloadSuccess")
    val labelDownloadSuccess: String? = null,
    @SerializedName("labelCancelSuccess")
    val labelCancelSuccess: String? = null
)
