/*
 * Gson target for one summary entry in a request list, carrying the employee's name and email, the
 * requested date range, reason, status and timing fields.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so missing keys parse cleanly. pendingSinceDays arrives as a
 * String and duration as an Int, whereas OODDetailResponses holds them as Int and Float, so
 * comparing the two needs a conversion first.
 */
data class OodResponses(
    @SerializedName("dueIn") val dueIn: Float? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("employeeId") val employeeId: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("pendingSinceDays") val pendingSinceDays: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("submittedDate") val submittedDate: String? = null,
    @SerializedName("lastModifiedDate") val lastModifiedDate: String? = null
)
