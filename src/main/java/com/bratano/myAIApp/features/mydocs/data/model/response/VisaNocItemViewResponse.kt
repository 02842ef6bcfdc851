/*
 * Describes one visa request as read from JSON: country, embassy, employee and request ids, dates,
 * entry, visit and visa types, status, comment, and a list of attached DocumentVisa items.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates and types are kept as unparsed strings, and every field, the document list included,
 * defaults to null.
 */
data class VisaNocItemViewResponse(

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("embassyName")
    val embassyName: String? = null,

    @SerializedName("employeeId")
    val employeeId: String? = null,

    @SerializedName("requestId")
    val requestId: String? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("dateFrom")
    val dateFrom: String? = null,

    @SerializedName("dateTo")
    val dateTo: String? = null,

    @SerializedName("typeOfEntry")
    val typeOfEntry: String? = null,

    @SerializedName("typeOfVisit")
    val typeOfVisit: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("typeOfVisa")
    val typeOfVisa: String? = null,

    @SerializedName("documents")
    val documents: List<DocumentVisa>? = null
)
