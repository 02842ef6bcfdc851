/*
 * Gson model of one page of visa requests, with a flag that says whether a further page exists.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa

import com.google.gson.annotations.SerializedName

/**
 * The list is read from the JSON key approverVisaList rather than the property name, and nextPage
 * stays false when that key is missing.
 */
data class GetBusinessRequestsResponse(

    @SerializedName(value = "approverVisaList")
    val visaRequestsList: List<VisaRequestsList>? = null,

    @SerializedName(value = "nextPage")
    val nextPage: Boolean = false,

    @SerializedName(value = "totalCount")
    val totalCount: Long? = null
    )
