/*
 * Gson model of a leave API reply: a list of leave types and an until string, both null when
 * absent.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaveApiResponse(
    @SerializedName("leaveTypes")
    val leaveTypes: List<LeaveType>? = null,

    @SerializedName("until")
    val until: String? = null
)
