package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only PNG and SVG are read; any PDF entry is discarded.
 */
data class IconEmployee(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconEmployee(iconPath: String) = IconEmployee(iconSvg = iconPath)
