/*
 * Gson reads one image's web and mobile strings from JSON.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageBanner(
    @SerializedName("web") val web: String,
    @SerializedName("mobile") val mobile: String
)
