package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches by key name; declaration order only affects positional constructor calls.
 */
data class ImageBanner(
    @SerializedName("imageSvg") val imageSvg: String? = null,
    @SerializedName("imagePdf") val imagePdf: String? = null,
    @SerializedName("imagePng") val imagePng: String? = null
)
