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

/** The single-path form the search mock data builds this image with; the path is the svg one the app reads. */
fun ImageBanner(imgPath: String) = ImageBanner(imageSvg = imgPath)
