package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

/**
 * One past OOD request of an employee, as listed in the history tab of the OOD detail.
 */
data class OutOfOfficeDutyRequestList(
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("duration") val duration: Float? = null,
    @SerializedName("submittedDate") val submittedDate: String? = null,
    @SerializedName("status") val status: String? = null
)
