/*
 * Holds the detail record of one leave request as Gson reads it, binding each property to its JSON
 * key through @SerializedName. Every value except duration is a nullable String, so dates,
 * balances and file sizes arrive as text and any parsing happens outside this class.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor and a key missing from
 * the JSON keeps its default; a key sent as explicit null still sets null.
 */
data class LeaveDetails(
    @SerializedName("custApprovedFlag") val custApprovedFlag: String? = null,
    @SerializedName("dateOfDelivery") val dateOfDelivery: String? = null,
    @SerializedName("dateOfRelocation") val dateOfRelocation: String? = null,
    @SerializedName("duration") val duration: Double? = 0.0,
    @SerializedName("employeeChildAge") val employeeChildAge: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("expectedDateOfDelivery") val expectedDateOfDelivery: String? = null,
    @SerializedName("fractionQuantity") val fractionQuantity: String? = null,
    @SerializedName("leaveBalance") val leaveBalance: String? = null,
    @SerializedName("leaveCode") val leaveCode: String? = null,
    @SerializedName("leaveReason") val leaveReason: String? = null,
    @SerializedName("returningToWorkDate") val returningToWorkDate: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("compoffDate") val compoffDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("miscarriageMedicalDate") val miscarriageMedicalDate: String? = null,
    @SerializedName("submittedDate") val submittedDate: String? = null,
    @SerializedName("supportedDocument") val supportedDocument: String? = null,
    @SerializedName("supportedDocumentFileName") val supportedDocumentFileName: String? = null,
    @SerializedName("managerComment") val managerComment: String? = null,
    @SerializedName("childDateOfBirth") val childDateOfBirth: String? = null,
    @SerializedName("fileSize") val fileSize: String? = null
)
