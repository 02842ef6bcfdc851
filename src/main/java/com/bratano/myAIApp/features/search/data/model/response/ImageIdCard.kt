package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Field order differs from ImageBanner, so destructuring positions differ between them.
 */
data class ImageIdCard(
    @SerializedName("imagePdf") val imagePdf: String? = null,
    @SerializedName("imagePng") val imagePng: String? = null,
    @SerializedName("imageSvg") val imageSvg: String? = null
)

/** The single-path form the search mock data builds this image with; the path is the svg one the app reads. */
fun ImageIdCard(imgPath: String) = ImageIdCard(imageSvg = imgPath)
