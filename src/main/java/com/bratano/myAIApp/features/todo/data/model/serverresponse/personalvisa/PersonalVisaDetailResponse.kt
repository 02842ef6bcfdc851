/*
 * Gson fills PersonalVisaDetailResponse from the server's JSON for one personal visa request, with
 * the employee, trip, embassy and status fields. Attachments reuse Document from the business visa
 * package, and leave entries use PersonalVisaLeaveItem. Every property is nullable and defaults to
 * null, so a missing key leaves null and readers must null-check each field.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa

import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.Document
import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as raw strings and are never parsed here, while pendingDays is a Long. The last six
 * properties are var, so they can be reassigned after parsing, and the generated equals and
 * hashCode include them.
 */
data class PersonalVisaDetailResponse(
    @SerializedName("employeeEmail") val employeeEmail: String? = null,
    @SerializedName("employeeFirstName") val employeeFirstName: String? = null,
    @SerializedName("employeeId") val employeeId: String? = null,
    @SerializedName("employeeLastName") val employeeLastName: String? = null,
    @SerializedName("employeeMiddleName") val employeeMiddleName: String? = null,
    @SerializedName("submittedOn") val submittedOn: String? = null,
    @SerializedName("pendingDays") val pendingDays: Long? = null,
    @SerializedName("lastModifiedDateTime") val lastModifiedDateTime: String? = null,
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("dateFrom") val dateFrom: String? = null,
    @SerializedName("dateTo") val dateTo: String? = null,
    @SerializedName("documents") val documents: List<Document>? = null,
    @SerializedName("embassyName") val embassyName: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("typeOfEntry") val typeOfEntry: String? = null,
    @SerializedName("typeOfVisa") val typeOfVisa: String? = null,
    @SerializedName("typeOfVisit") val typeOfVisit: String? = null,
    @SerializedName("joiningDate") var joiningDate: String? = null,
    @SerializedName("lastWorkingDate") var lastWorkingDate: String? = null,
    @SerializedName("specifyDate") var specifyDate: Boolean? = null,
    @SerializedName("isResignedOrOnNotice") var isResignedOrOnNotice: Boolean? = null,
    @SerializedName("visaLeaveType") var visaLeaveType: List<PersonalVisaLeaveItem>? = null,
    @SerializedName("designationDesc") var designationDesc: String? = null
)
