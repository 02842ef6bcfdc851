/*
 * AI-policy search results from the JSON "items" array; null when absent.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class AiPolicyCfModelList(
    @SerializedName("items")
    val searchItems: List<SearchItem>? = null,
)
