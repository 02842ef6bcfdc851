/*
 * Gson maps the imagePng, imageSvg and imagePdf keys to three nullable strings, each null when its
 * key is absent.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageAirIndiaLogo(
    @SerializedName("imagePng")
    val imagePng: String? = null,
    @SerializedName("imageSvg")
    val imageSvg: String? = null,
    @SerializedName("imagePdf")
    val imagePdf: String? = null
)
