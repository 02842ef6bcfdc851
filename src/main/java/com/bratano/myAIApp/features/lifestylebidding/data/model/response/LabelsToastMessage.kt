/*
 * Response model holding six optional toast text strings, each read by Gson from the JSON key
 * named in its annotation.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the JSON leaves its message null.
 */
data class LabelsToastMessage(
    @SerializedName("labelLifestyleSubmit")
    val labelLifestyleSubmit: String? = null,
    @SerializedName("labelLifestyleReset")
    val labelLifestyleReset: String? = null,
    @SerializedName("labelNightStopSubmit")
    val labelNightStopSubmit: String? = null,
    @SerializedName("labelNightStopReset")
    val labelNightStopReset: String? = null,
    @SerializedName("labelTimeOffWithdraw")
    val labelTimeOffWithdraw: String? = null,
    @SerializedName("labelFlightRequestWithdraw")
    val labelFlightRequestWithdraw: String? = null
)
