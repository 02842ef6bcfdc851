/*
 * Banner image references, with a separate mobile and web variant.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Both variants default to empty strings when not set.
 */
data class ImageBanner(
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("web")
    val web: String? = ""
)
