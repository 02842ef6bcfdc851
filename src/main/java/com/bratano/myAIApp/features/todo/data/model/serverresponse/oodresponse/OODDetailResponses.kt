/*
 * Gson target for the detail payload of a single request: the employee, the date range, reason,
 * status, approver comment and attached DocumentItem entries. Each JSON key is bound through
 * @SerializedName, so Kotlin property names can change without affecting parsing.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call, and
 * keys missing from the JSON stay null. Dates stay raw strings. dueIn and duration are Float here,
 * while OodResponses reads duration as an Int.
 */
data class OODDetailResponses(
    @SerializedName("approverComment") val approverComment: String? = null,
    @SerializedName("documents") val documents: List<DocumentItem>? = null,
    @SerializedName("dueIn") val dueIn: Float? = null,
    @SerializedName("duration") val duration: Float? = null,
    @SerializedName("employeeEmail") val employeeEmail: String? = null,
    @SerializedName("employeeId") val employeeId: String? = null,
    @SerializedName("employeeName") val employeeName: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("lastModifiedDate") val lastModifiedDate: String? = null,
    @SerializedName("pendingSinceDays") val pendingSinceDays: Int? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("submittedDate") val submittedDate: String? = null
)
