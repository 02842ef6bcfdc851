/*
 * Gson model of one leave record. Each JSON key maps to a nullable property that defaults to null
 * when the key is missing.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings and are not parsed here. Duration is a Double, so a fractional value
 * such as 0.5 survives parsing.
 */
data class LeaveData(
    @SerializedName("approvedRejectedDate")
    val approvedRejectedDate: String? = null,

    @SerializedName("duration")
    val duration: Double? = null,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("leaveCode")
    val leaveCode: String? = null,

    @SerializedName("leaveId")
    val leaveId: String? = null,

    @SerializedName("leaveReason")
    val leaveReason: String? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("submittedDate")
    val submittedDate: String? = null,

    @SerializedName("supportedDocument")
    val supportedDocument: String? = null
)
