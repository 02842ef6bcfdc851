/*
 * Carries imagePng, imageSvg and imagePdf strings mapped by Gson; all three default to null, so
 * callers must null-check.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageFlightTrips(
    @SerializedName("imagePng")
    val imagePng: String? = null,
    @SerializedName("imageSvg")
    val imageSvg: String? = null,
    @SerializedName("imagePdf")
    val imagePdf: String? = null
)
