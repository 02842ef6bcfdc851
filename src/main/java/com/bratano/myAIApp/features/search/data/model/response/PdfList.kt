/*
 * Wraps a nullable list of search items read from the JSON key "items".
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class PdfList(
    @SerializedName("items")
    val searchItems: List<SearchItem>?=null
)
