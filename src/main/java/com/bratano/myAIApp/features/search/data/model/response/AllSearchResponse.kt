/*
 * Top-level all-search response; its "data" object maps to actionPolicyData.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class AllSearchResponse(
    @SerializedName("data")
    val actionPolicyData: AllSearchData? = null,
)
