/*
 * Holds one row of the leave approval list as Gson reads it, using a subset of the detail model's
 * JSON keys.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null; duration is a String here but a Float
 * in the detail model, so copying it between them needs a conversion.
 */
data class LeaveApprovalListResponse(
    @SerializedName("employeeId")
    val employeeId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("submittedOn")
    val submittedOn: String? = null,

    @SerializedName("teamAbsences")
    val teamAbsences: Int? = null,

    @SerializedName("leaveCode")
    val leaveCode: String? = null,

    @SerializedName("leaveDescription")
    val leaveDescription: String? = null,

    @SerializedName("dueIn")
    val dueIn: Float? = null,

    @SerializedName("duration")
    val duration: String? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("returningToWork")
    val returningToWork: String? = null,

    @SerializedName("pendingSinceDays")
    val pendingSinceDays: Float? = null,

    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("lastModifiedDateTime")
    val lastModifiedDateTime: String? = null
)
