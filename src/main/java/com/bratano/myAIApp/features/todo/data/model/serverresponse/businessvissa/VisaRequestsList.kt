/*
 * Describes one visa request record as Gson decodes it from a server JSON response, with each
 * property bound to the JSON key named in its SerializedName annotation rather than to its Kotlin
 * name.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can call;
 * any key absent from the JSON stays null, and the date fields stay unparsed strings.
 */
data class VisaRequestsList(
    @SerializedName("country") var country: String? = null,
    @SerializedName("dateFrom") var dateFrom: String? = null,
    @SerializedName("dateTo") var dateTo: String? = null,
    @SerializedName("embassyName") var embassyName: String? = null,
    @SerializedName("employeeEmail") var employeeEmail: String? = null,
    @SerializedName("employeeFirstName") var employeeFirstName: String? = null,
    @SerializedName("employeeId") var employeeId: String? = null,
    @SerializedName("employeeLastName") var employeeLastName: String? = null,
    @SerializedName("employeeMiddleName") var employeeMiddleName: String? = null,
    @SerializedName("pendingDays") var pendingDays: Long? = null,
    @SerializedName("requestId") var requestId: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("submittedOn") var submittedOn: String? = null,
    @SerializedName("lastModifiedDateTime") var lastModifiedDateTime: String? = null,
    @SerializedName("typeOfEntry") var typeOfEntry: String? = null,
    @SerializedName("typeOfVisa") var typeOfVisa: String? = null,
    @SerializedName("typeOfVisit") var typeOfVisit: String? = null
)
