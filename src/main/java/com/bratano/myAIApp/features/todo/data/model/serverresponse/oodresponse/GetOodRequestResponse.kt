/*
 * Carries one page of OodResponses entries with a totalCount; nextPage is non-null and defaults to
 * false when unset.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

data class GetOodRequestResponse(

    @SerializedName("nextPage")
    val nextPage: Boolean = false,

    @SerializedName("oodListResponses")
    val oodListResponses: List<OodResponses>? = null,

    @SerializedName("totalCount")
    val totalCount: Int? = null
)
