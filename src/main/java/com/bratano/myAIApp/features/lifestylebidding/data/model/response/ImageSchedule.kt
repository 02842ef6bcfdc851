/*
 * Gson binds the imagePng, imageSvg and imagePdf keys to nullable strings; any key the response
 * lacks leaves null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageSchedule(
    @SerializedName("imagePng")
    val imagePng: String? = null,
    @SerializedName("imageSvg")
    val imageSvg: String? = null,
    @SerializedName("imagePdf")
    val imagePdf: String? = null
)
