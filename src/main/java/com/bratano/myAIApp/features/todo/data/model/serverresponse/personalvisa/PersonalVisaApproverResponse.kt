package com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa

import com.google.gson.annotations.SerializedName

/**
 * One page of personal visa NOC requests for an approver (pending or history), in the same
 * shape as the business visa list.
 */
data class PersonalVisaApproverResponse(

    @SerializedName(value = "approverVisaList")
    val visaRequestsList: List<PersonalVisaList>? = null,

    @SerializedName(value = "nextPage")
    val nextPage: Boolean = false,

    @SerializedName(value = "totalCount")
    val totalCount: Long? = null
)
