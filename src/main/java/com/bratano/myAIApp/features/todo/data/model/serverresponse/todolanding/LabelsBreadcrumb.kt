/*
 * Gson model pairing a label with a url, both defaulting to empty strings.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class LabelsBreadcrumb(
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("url")
    val url: String? = ""
)
