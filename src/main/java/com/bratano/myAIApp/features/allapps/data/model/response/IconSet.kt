package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Generic icon asset bundle (SVG/PNG/PDF paths).
 *
 * - [iconSvg] / [iconPng] / [iconPdf] — Optional asset paths per format.
 */
data class IconSet(
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null,
    @SerializedName("iconPdf") val iconPdf: String? = null
)
