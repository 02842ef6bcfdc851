/*
 * Pairs the mobile and web strings for a thumbnail. Either one that is missing from the JSON stays
 * an empty string.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class Thumbnail(
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("web")
    val web: String? = ""
)
