/*
 * Wraps the leave history labels under the key labelsLeaveHistory, falling back to a
 * LabelsLeaveHistory built with its no-arg constructor.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaveHistoryAemResponse(
    @SerializedName("labelsLeaveHistory") val labelsLeaveHistory: LabelsLeaveHistory? = LabelsLeaveHistory()
)
