package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Same keys as the other icon classes; the types still aren't interchangeable.
 */
data class IconStar(
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null,
    @SerializedName("iconPdf") val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconStar(iconPath: String) = IconStar(iconSvg = iconPath)
