/*
 * Gson fills the imagePng, imageSvg and imagePdf strings, and an absent key leaves null despite
 * the non-null types.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageNoData(
    @SerializedName("imagePng") val imagePng: String,
    @SerializedName("imageSvg") val imageSvg: String,
    @SerializedName("imagePdf") val imagePdf: String
)
