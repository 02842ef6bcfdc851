/*
 * Gson fills three nullable icon strings from the JSON keys iconPdf, iconPng and iconSvg; missing
 * keys stay null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class IconView(
    @SerializedName("iconPdf")
    val iconPdf: String? = null,
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null
)
