/*
 * Holds one personal visa request as Gson maps it from a server JSON object, with each property
 * bound to the key named in its SerializedName. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor, and any key missing from the JSON leaves its
 * property null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa

import com.google.gson.annotations.SerializedName

/**
 * Dates and timestamps stay raw strings exactly as sent, with no parsing or format check here. A
 * null Boolean means the key was absent, not false. All properties are var, so equals and hashCode
 * follow any later edits.
 */
data class PersonalVisaList(

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("dateFrom")
    var dateFrom: String? = null,

    @SerializedName("dateTo")
    var dateTo: String? = null,

    @SerializedName("embassyName")
    var embassyName: String? = null,

    @SerializedName("employeeEmail")
    var employeeEmail: String? = null,

    @SerializedName("employeeFirstName")
    var employeeFirstName: String? = null,

    @SerializedName("employeeId")
    var employeeId: String? = null,

    @SerializedName("employeeLastName")
    var employeeLastName: String? = null,

    @SerializedName("employeeMiddleName")
    var employeeMiddleName: String? = null,

    @SerializedName("pendingDays")
    var pendingDays: Long? = null,

    @SerializedName("requestId")
    var requestId: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("submittedOn")
    var submittedOn: String? = null,

    @SerializedName("lastModifiedDateTime")
    var lastModifiedDateTime: String? = null,

    @SerializedName("typeOfEntry")
    var typeOfEntry: String? = null,

    @SerializedName("typeOfVisa")
    var typeOfVisa: String? = null,

    @SerializedName("typeOfVisit")
    var typeOfVisit: String? = null,

    @SerializedName("joiningDate")
    var joiningDate: String? = null,

    @SerializedName("lastWorkingDate")
    var lastWorkingDate: String? = null,

    @SerializedName("specifyDate")
    var specifyDate: Boolean? = null,

    @SerializedName("isResignedOrOnNotice")
    var isResignedOrOnNotice: Boolean? = null,
)
