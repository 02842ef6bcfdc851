/*
 * Gson model of one visa request's detail: who asked, when it was submitted, the trip dates and
 * country, the visa fields, the status and the attached Document entries. Dates and status arrive
 * as raw strings and are not parsed here.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor for Gson to use,
 * and any key missing from the JSON keeps its null default. Callers must null-check each field,
 * including documents, which can be null rather than empty.
 */
data class VisaApprovalDetailResponse(
    @SerializedName(value = "employeeEmail")
    val employeeEmail: String? = null,

    @SerializedName(value = "employeeFirstName")
    val employeeFirstName: String? = null,

    @SerializedName(value = "employeeId")
    val employeeId: String? = null,

    @SerializedName(value = "employeeLastName")
    val employeeLastName: String? = null,

    @SerializedName(value = "employeeMiddleName")
    val employeeMiddleName: String? = null,

    @SerializedName(value = "submittedOn")
    val submittedOn: String? = null,

    @SerializedName(value = "pendingDays")
    val pendingDays: Long? = null,

    @SerializedName(value = "lastModifiedDateTime")
    val lastModifiedDateTime: String? = null,

    @SerializedName(value = "requestId")
    val requestId: String? = null,

    @SerializedName(value = "comment")
    val comment: String? = null,

    @SerializedName(value = "country")
    val country: String? = null,

    @SerializedName(value = "dateFrom")
    val dateFrom: String? = null,

    @SerializedName(value = "dateTo")
    val dateTo: String? = null,

    @SerializedName(value = "documents")
    val documents: List<Document>? = null,

    @SerializedName(value = "embassyName")
    val embassyName: String? = null,

    @SerializedName(value = "status")
    val status: String? = null,

    @SerializedName(value = "typeOfEntry")
    val typeOfEntry: String? = null,

    @SerializedName(value = "typeOfVisa")
    val typeOfVisa: String? = null,

    @SerializedName(value = "typeOfVisit")
    val typeOfVisit: String? = null,
    )
