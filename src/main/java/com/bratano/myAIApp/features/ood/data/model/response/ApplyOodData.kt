/*
 * Carries one OOD request read from JSON. Every field is a nullable String that defaults to null,
 * including duration, unlike the Int duration in AwayFromOfficeData.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ApplyOodData(
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("duration")  val duration: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("returnToOffice") val returnToOffice: String? = null
)
