/*
 * Tab payload whose count and Request rows are public; Gson also fills the status flag, which
 * cannot be read outside.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class TodoTabResponse(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("requests") val requests: List<Request>? = null,
    @SerializedName("status") private val status: Boolean? = null
)
