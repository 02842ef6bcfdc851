/*
 * Gson model for a page of leave requests: optional total count, next-page flag and the page's
 * approval entries.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GetLeaveRequestsResponse(
    @SerializedName("totalCount") var totalCount: Long? = null,
    @SerializedName("nextPage") var nextPage: Boolean,
    @SerializedName("LeaveListResponse") var leaveListResponse: List<LeaveApprovalListResponse>,
)
