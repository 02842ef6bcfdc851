/*
 * Banner image string read by Gson from the JSON key mobile, defaulting to empty.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

data class ImageBanner(
    @SerializedName("mobile")
    val mobile: String? = ""
)
