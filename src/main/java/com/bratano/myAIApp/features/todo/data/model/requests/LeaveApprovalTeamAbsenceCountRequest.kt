/*
 * Gson body with a required manager id, written under the JSON key managerId, plus a nullable,
 * reassignable Reportees list.
 */
package com.bratano.myAIApp.features.todo.data.model.requests

import com.google.gson.annotations.SerializedName

data class LeaveApprovalTeamAbsenceCountRequest(
    @SerializedName("managerId")
    val managerStaffId: String,
    @SerializedName("reportees")
    var reportees: List<Reportees>? = null
)
