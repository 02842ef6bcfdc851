/*
 * Each field is private and null by default; the SerializedName keys fix the JSON names for the
 * leave id, type and dates.
 */
package com.bratano.myAIApp.features.leave.data.model.request

import com.google.gson.annotations.SerializedName

data class ReturnToWorkRequest(
    @SerializedName("leaveId")
    private val leaveId: String? = null,
    @SerializedName("leaveType")
    private val leaveType: String? = null,
    @SerializedName("startDate")
    private val startDate: String? = null,
    @SerializedName("endDate")
    private val endDate: String? = null
)
