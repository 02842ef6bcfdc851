package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The probation block of the employment info.
 */
data class Probation(
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("extnReason")
    val extnReason: String? = null,
    @SerializedName("confirmationStatus")
    val confirmationStatus: String? = null,
    @SerializedName("probationCompleted")
    val probationCompleted: String? = null
)
