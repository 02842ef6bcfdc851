/*
 * Gson maps the JSON key teamAbsence onto a nullable list of LeaveApprovalTeamAbsenceCount
 * entries.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

data class LeaveApprovalTeamAbsenceCountResponse(


    @SerializedName("teamAbsence")
    val teamAbsence: List<LeaveApprovalTeamAbsenceCount>? = null
)
