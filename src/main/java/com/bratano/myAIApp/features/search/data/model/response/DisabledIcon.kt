package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Data class representing disabled-state icons.
 *
 * @property iconPng PNG version of the icon
 * @property iconSvg SVG version of the icon
 * @property iconPdf PDF version of the icon
 */
data class DisabledIcon(
    @SerializedName("iconPng") val iconPng  : String? = null,
    @SerializedName("iconSvg") val iconSvg : String?  = null,
    @SerializedName("iconPdf") val iconPdf : String?  = null
)
