/*
 * Image references, split into mobile and web variants.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Both variants default to empty strings unless given.
 */
data class ImageUrl(
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("web")
    val web: String? = ""
)
