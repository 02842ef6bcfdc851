package com.bratano.myAIApp.features.leave.data.model.request

import com.google.gson.annotations.SerializedName

data class LeaveEditRequest(
    @SerializedName("employeeId")
    private val employeeId: String? = null,
    @SerializedName("leaveId")
    private val leaveId: String? = null,
    @SerializedName("updatedLeaveDetails")
    private val updatedLeaveDetails: UpdatedLeaveDetails? = null
) {
    /**
     * The same request with the employee id filled in; the other fields are kept.
     */
    fun withEmployeeId(employeeId: String): LeaveEditRequest = copy(employeeId = employeeId)
}
