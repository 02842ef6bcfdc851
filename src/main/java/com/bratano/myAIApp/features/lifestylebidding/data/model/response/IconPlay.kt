/*
 * Gson maps the JSON keys iconPng, iconSvg and iconPdf onto three nullable strings; each field
 * left out of the JSON stays null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class IconPlay(
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null,
    @SerializedName("iconPdf") val iconPdf: String? = null
)
