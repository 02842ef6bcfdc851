/*
 * Benefits search results from the JSON "items" array; null when absent.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class BenefitsCfModelList(
    @SerializedName("items")
    val searchItems: List<SearchItem>? = null,
)
