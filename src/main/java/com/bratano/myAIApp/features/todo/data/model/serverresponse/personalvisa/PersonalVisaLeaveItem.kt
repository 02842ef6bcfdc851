package com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa

import com.google.gson.annotations.SerializedName

/**
 * Items inside visaLeaveType list of PersonalVisaDetailResponse
 */
data class PersonalVisaLeaveItem(
    @SerializedName("employeeId") val employeeId: String? = null,
    @SerializedName("leaveType") val leaveType: String? = null,
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("monthRange") val monthRange: String? = null,
    @SerializedName("leaveReason") val leaveReason: String? = null,
    @SerializedName("submitDate") val submitDate: String? = null,
    @SerializedName("leaveDuration") val leaveDuration: String? = null
)
