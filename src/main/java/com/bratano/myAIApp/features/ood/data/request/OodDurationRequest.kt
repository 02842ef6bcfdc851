/*
 * Gson request body that pairs a requestId with the start and end dates of one period.
 */
package com.bratano.myAIApp.features.ood.data.request

import com.google.gson.annotations.SerializedName

data class OodDurationRequest (

    @SerializedName("requestId") val requestId: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
