/*
 * Gson request body with every OodEditRequest field plus a requestId; documentId serialises as a
 * JSON array of strings, all other values as strings.
 */
package com.bratano.myAIApp.features.ood.data.request

import com.google.gson.annotations.SerializedName

data class OodRequest (
    @SerializedName("requestId") val requestId : String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("reason") val reason: String,
    @SerializedName("returnToOffice") val returnToOffice: String,
    @SerializedName("documentId") val documentId: List<String>
)
