/*
 * Holds nullable web and mobile variants of a video address.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class VideoUrl(
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null
)
