/*
 * Holds web and mobile strings parsed by Gson; both default to null when missing.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageBanner(
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null
)
