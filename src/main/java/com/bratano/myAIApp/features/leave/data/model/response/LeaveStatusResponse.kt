/*
 * Carries two lists from the leave status payload; either list stays null when its key is absent
 * from the JSON.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaveStatusResponse(
    @SerializedName("leave_data") val leaveData: List<LeaveData>? = null,
    @SerializedName("leaveTypes") val leaveTypes: List<LeaveStatusType>? = null
)
