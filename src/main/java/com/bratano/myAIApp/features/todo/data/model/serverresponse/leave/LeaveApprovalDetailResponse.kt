/*
 * Holds the full detail of one leave request as Gson reads it from JSON. Each property is bound to
 * its JSON key through @SerializedName, so a Kotlin property can be renamed safely, but changing
 * an annotation string breaks the mapping.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null
 * instead of failing. requestID, employeeID and attachmentID differ in case from their keys.
 * Numeric values are Float, except teamAbsences, which is Int.
 */
data class LeaveApprovalDetailResponse(
    @SerializedName("requestId")
    val requestID: String? = null,

    @SerializedName("employeeId")
    val employeeID: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("submittedOn")
    val submittedOn: String? = null,

    @SerializedName("leaveCode")
    val leaveCode: String? = null,

    @SerializedName("leaveDescription")
    val leaveDescription: String? = null,

    @SerializedName("leaveReason")
    val leaveReason: String? = null,

    @SerializedName("duration")
    val duration: Float? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("returningToWork")
    val returningToWork: String? = null,

    @SerializedName("pendingSinceDays")
    val pendingSinceDays: Float? = null,

    @SerializedName("dueIn")
    val dueIn: Float? = null,

    @SerializedName("teamAbsences")
    val teamAbsences: Int? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("leaveBalance")
    val leaveBalance: Float? = null,

    @SerializedName("attachmentId")
    val attachmentID: String? = null,

    @SerializedName("fileName")
    val fileName: String? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("commentedOn")
    val commentedOn: String? = null,

    @SerializedName("lastModifiedDateTime")
    val lastModifiedDateTime: String? = null,

    @SerializedName("additionalField")
    val additionalField: List<AdditionalField>? = null,

    @SerializedName("attachmentUri")
    val attachmentUri: String? = null
)
