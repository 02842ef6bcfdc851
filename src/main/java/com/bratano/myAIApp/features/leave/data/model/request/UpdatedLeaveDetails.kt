/*
 * Defines the request body for an edited leave, mapped to JSON keys by Gson's SerializedName
 * annotations. Gson reads and writes the fields by reflection, so each key string must match what
 * the server expects.
 */
package com.bratano.myAIApp.features.leave.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers can name just the fields they set, e.g.
 * UpdatedLeaveDetails(leaveCode = code, startDate = s, endDate = e). Properties typed Any? take
 * whatever value is passed, and Gson serializes them by their runtime type.
 */
data class UpdatedLeaveDetails(
    @SerializedName("childDateOfBirth") val childDateOfBirth: Any?= null,
    @SerializedName("compoffDate") val compoffDate: Any ?= null,
    @SerializedName("dateOfDelivery") val dateOfDelivery: Any?= null,
    @SerializedName("dateOfRelocation") val dateOfRelocation: Any?= null,
    @SerializedName("duration") val duration: Double?= null,
    @SerializedName("employeeChildAge") val employeeChildAge: Any?= null,
    @SerializedName("endDate") val endDate: String?= null,
    @SerializedName("expectedDateOfDelivery") val expectedDateOfDelivery: Any?= null,
    @SerializedName("fractionQuantity") val fractionQuantity: Any?= null,
    @SerializedName("leaveCode") val leaveCode: String?= null,
    @SerializedName("leaveReason") val leaveReason:Any? = null,
    @SerializedName("miscarriageMedicalDate") val miscarriageMedicalDate: Any?= null,
    @SerializedName("newAttachmentId") val newAttachmentId: Any?= null,
    @SerializedName("prevAttachmentId") val prevAttachmentId: Any?=null ,
    @SerializedName("returningToWorkDate") val returningToWorkDate: String?= null,
    @SerializedName("startDate") val startDate: String?= null
)
