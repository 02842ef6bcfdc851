package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing image format stays null rather than an empty string.
 */
data class ImageNoResultsFound(
    @SerializedName("imagePdf") val imagePdf: String? = null,
    @SerializedName("imagePng") val imagePng: String? = null,
    @SerializedName("imageSvg") val imageSvg: String? = null
)

/** The single-path form the search mock data builds this image with; the path is the svg one the app reads. */
fun ImageNoResultsFound(imgPath: String) = ImageNoResultsFound(imageSvg = imgPath)
