package com.bratano.myAIApp.features.mydocs.domain.model

import com.google.gson.annotations.SerializedName

/** Data model for Self-Serve document request */
data class SelfServeDocumentRequest(
    @SerializedName("country") val country: String?,
    @SerializedName("currentAddress") val currentAddress: String?,
    @SerializedName("dateOfJoining") val dateOfJoining: String?,
    @SerializedName("designation") val designation: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("filename") val filename: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("functionName") val functionName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("locationGroup") val locationGroup: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("purpose") val purpose: String?,
    @SerializedName("addressType") val addressType: String?
)
