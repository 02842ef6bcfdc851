/*
 * Request body that Gson serializes to ask for an NOC letter for a visa. Each property is written
 * under the JSON key named in its @SerializedName, and specifyDates goes out under the key
 * specifyDate.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.google.gson.annotations.SerializedName

/**
 * documentIds is the only non-nullable field, so callers must pass a list, even an empty one.
 * specifyDates defaults to null, and Gson leaves null fields out of its output by default.
 */
data class NocLetterVisaAddRequest(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("dateFrom")
    val dateFrom: String?,
    @SerializedName("dateTo")
    val dateTo: String?,
    @SerializedName("typeOfEntry")
    val typeOfEntry: String?,
    @SerializedName("typeOfVisit")
    val typeOfVisit: String?,

    @SerializedName("typeOfVisa")
    val typeOfVisa: String?,
    @SerializedName("documentIds")
    val documentIds: List<String>,
    @SerializedName("specifyDate")
    val specifyDates: Boolean? = null
)
