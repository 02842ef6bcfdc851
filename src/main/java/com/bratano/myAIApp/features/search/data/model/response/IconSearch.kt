package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys, so renaming properties keeps parsing intact.
 */
data class IconSearch(
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null,
    @SerializedName("iconPdf") val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconSearch(iconPath: String) = IconSearch(iconSvg = iconPath)
