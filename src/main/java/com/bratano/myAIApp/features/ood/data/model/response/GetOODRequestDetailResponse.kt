/*
 * Gson model for the detail of one request, mapping each JSON key to a mutable property of the
 * same name.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as unparsed strings and status is a plain string, so the code that reads this does
 * any parsing or matching; duration, dueIn and pendingSinceDays are Int counts, and documents is a
 * list of Document.
 */
data class GetOODRequestDetailResponse(
    @SerializedName("requestId")
    var requestId: String,
    @SerializedName("employeeId")
    var employeeId: String,
    @SerializedName("employeeName")
    var employeeName: String,
    @SerializedName("employeeEmail")
    var employeeEmail: String,
    @SerializedName("startDate")
    var startDate: String,
    @SerializedName("endDate")
    var endDate: String,
    @SerializedName("duration")
    var duration: Int,
    @SerializedName("dueIn")
    var dueIn: Int,
    @SerializedName("pendingSinceDays")
    var pendingSinceDays: Int,

    @SerializedName("reason")
    var reason: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("submittedDate")
    var submittedDate: String,
    @SerializedName("lastModifiedDate")
    var lastModifiedDate: String,
    @SerializedName("documents")
    var documents: List<Document>
)
