/*
 * Gson model for a request's duration and return date.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key returnDate fills returningToWorkDate, and every field stays null when its key is
 * absent.
 */
data class DurationData(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("returnDate")
    val returningToWorkDate: String? = null
)
