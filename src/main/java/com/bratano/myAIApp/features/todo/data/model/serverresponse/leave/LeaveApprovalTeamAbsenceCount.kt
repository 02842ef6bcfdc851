/*
 * Holds a team absence count per request and reportee; as a plain class, instances compare by
 * identity.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

class LeaveApprovalTeamAbsenceCount(
    @SerializedName("requestId")
    val requestId: String? = null,

    @SerializedName("reporteeId")
    val reporteeId: String? = null,

    @SerializedName("teamAbsenceCount")
    val teamAbsenceCount: Int? = null
)
