/*
 * Gson model of a single out-of-office request from the server, with its employee, dates, reason
 * and review details. Dates arrive as strings and are not parsed here. Every field is nullable and
 * defaults to null, except documents, whose empty-list default means a missing key yields no
 * attachments.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OodRequestData(
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("employeeId") val employeeId: String? = null,
    @SerializedName("employeeName") val employeeName: String? = null,
    @SerializedName("employeeEmail") val employeeEmail: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("actionDate") val actionDate: String? = null,
    @SerializedName("submittedDate") val submittedDate: String? = null,
    @SerializedName("lastModifiedDate") val lastModifiedDate: String? = null,
    @SerializedName("actionBy") val actionBy: String? = null,
    @SerializedName("dueIn") val dueIn: Int? = null,
    @SerializedName("pendingSinceDays") val pendingSinceDays: Int? = null,
    @SerializedName("documents") val documents: List<Document>? = emptyList(),
    @SerializedName("pastRequest") val pastRequest: Any? = null,
)
