/*
 * Immutable, flat row for one employee's leave: name parts, start and end dates, type and
 * duration, all nullable strings without @SerializedName mappings.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class LeaveApprovalAbsenceListStructured(
    val employeeId: String?  = null,
    val firstName: String?  = null,
    val lastName: String?  = null,
    val middleName: String?  = null,
    val endDate: String?  = null,
    val startDate: String?  = null,
    val leaveType: String?  = null,
    val duration: String?  = null
)
