/*
 * Gson model for a team absence view: resource data, team leave and holiday entries, an optional
 * total and a view-more flag.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LeaveApprovalAbsenceListResponse(
    @SerializedName("resourceData") var resourceData: List<ResourceDatum>? = null,
    @SerializedName("teamLeavesHolidayData") var teamLeavesHolidayData: List<TeamLeavesHolidayDatum>? = null,
    @SerializedName("totalRecords") var totalRecords: Long? = null,
    @SerializedName("viewMore") var viewMore: Boolean = false,
)
