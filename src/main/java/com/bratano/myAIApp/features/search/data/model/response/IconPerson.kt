package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; any icon format may be absent or null.
 */
data class IconPerson(
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null,
    @SerializedName("iconPdf") val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconPerson(iconPath: String) = IconPerson(iconSvg = iconPath)
