/*
 * Gson model of one applied leave, with every field nullable and defaulting to null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ApplyLeaveData(
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("leaveDuration")
    val leaveDuration: String? = null,
    @SerializedName("leaveExternalId")
    val leaveExternalId: String? = null,
    @SerializedName("leaveReason")
    val leaveReason: String? = null,
    @SerializedName("leaveType")
    val leaveType: String? = null,
    @SerializedName("returningToWorkDate")
    val returningToWorkDate: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null
)
