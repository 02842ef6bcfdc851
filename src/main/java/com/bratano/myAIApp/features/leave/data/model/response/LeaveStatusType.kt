/*
 * Pairs a leave code with its description; both stay null when the JSON omits them.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaveStatusType(
    @SerializedName("leaveCode") val leaveCode: String? = null,
    @SerializedName("leaveDescription") val leaveDescription: String? = null
)
