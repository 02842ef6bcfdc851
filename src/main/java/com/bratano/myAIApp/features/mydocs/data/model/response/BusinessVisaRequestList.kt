/*
 * Holds one business visa request as Gson reads it from JSON, with @SerializedName binding each
 * property to the key of the same name. Every field is nullable and defaults to null, so a missing
 * key leaves null, and dates and status stay raw strings.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * specifyDate is a nullable Boolean, so callers must handle null separately from false.
 */
data class BusinessVisaRequestList(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("submittedOn")
    val submittedOn: String? = null,
    @SerializedName("approverName")
    val approverName: String? = null,
    @SerializedName("approverEmail")
    val approverEmail: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("visaType")
    val visaType: String? = null,
    @SerializedName("specifyDate")
    val specifyDate: Boolean? = null,
    @SerializedName("dateFrom")
    val dateFrom: String? = null,
    @SerializedName("dateTo")
    val dateTo: String? = null,
    @SerializedName("typeOfEntry")
    val typeOfEntry: String? = null,
    @SerializedName("typeOfVisit")
    val typeOfVisit: String? = null
)
