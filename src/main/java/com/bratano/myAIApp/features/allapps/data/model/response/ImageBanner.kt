package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Banner images (separate web vs mobile assets).
 *
 * - [web] — Web asset.
 * - [mobile] — Mobile asset.
 */
data class ImageBanner(
    @SerializedName("web") val web: String? = null,
    @SerializedName("mobile") val mobile: String? = null
)
