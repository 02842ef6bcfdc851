/*
 * Gson request body for an edit: dates, duration, reason and return-to-office as strings, plus
 * attached document ids, with no requestId.
 */
package com.bratano.myAIApp.features.ood.data.request

import com.google.gson.annotations.SerializedName

data class OodEditRequest (
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("reason") val reason: String,
    @SerializedName("returnToOffice") val returnToOffice: String,
    @SerializedName("documentId") val documentId: List<String>
)
