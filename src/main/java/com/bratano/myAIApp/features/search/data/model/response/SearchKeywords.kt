/*
 * Holds the plaintext keyword text Gson reads for a SearchItem's searchKeywords.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchKeywords(
    @SerializedName("plaintext") val plaintext: String,
)
