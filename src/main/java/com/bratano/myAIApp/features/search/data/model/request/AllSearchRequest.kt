/*
 * Gson request body for the all-search call; callers must pass keyword, while person defaults to
 * null and locale to "in".
 */
package com.bratano.myAIApp.features.search.data.model.request

import com.google.gson.annotations.SerializedName

data class AllSearchRequest(
    @SerializedName("person")
    private val person: String? = null,

    @SerializedName("keyword")
    val keyword: String?,

    @SerializedName("locale")
    private val locale: String? = "in",
)
