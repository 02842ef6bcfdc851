package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All defaults give a no-arg constructor, so absent JSON keys stay null.
 */
data class IconOpenInNew(
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null,
    @SerializedName("iconPdf") val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconOpenInNew(iconPath: String) = IconOpenInNew(iconSvg = iconPath)
