/*
 * Action-tool search results read from the JSON "items" array; null when absent.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ActionToolList(
    @SerializedName("items")
    val searchItems: List<SearchItem>? = null,
)
